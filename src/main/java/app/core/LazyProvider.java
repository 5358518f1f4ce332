/*
 * Supplies values lazily as a Kotlin zero-argument function, with switchingField choosing what
 * invoke returns. Code 0 forces a holder class to initialize and returns Unit, and code 1 returns
 * the JSON array descriptor. Code 2 builds an object descriptor for kotlin.Unit, and any other
 * code returns Player.a(). The ObjectSerializer constructor always selects code 2.
 */
package app.core;

import com.dortevo.youtubeapi.innertube.core.Player;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.json.JsonArraySerializer;

public final class LazyProvider implements Function0 {
   public final int switchingField;

   public LazyProvider(int switchingField) {
      this.switchingField = switchingField;
   }

   public LazyProvider(ObjectSerializer serializer) {
      this.switchingField = 2;
   }

   @Override
   public final Object invoke() {
      switch (this.switchingField) {
         case 0: {
            // Reading the field forces the holder class to be initialized
            int initFlag = InitHolder.initFlag;
            return Unit.INSTANCE;
         }
         case 1:
            return JsonArraySerializer.INSTANCE.getDescriptor();
         case 2: {
            // Descriptor for the Unit object
            SerialDescriptor[] typeParameters = new SerialDescriptor[0];
            // Both checks run on constants, so with the name kotlin.Unit and the OBJECT kind
            // neither exception is thrown.
            if (StringsKt.isBlank("kotlin.Unit")) {
               throw new IllegalArgumentException("Blank serial names are prohibited");
            }
            StructureKind.CLASS classKind = StructureKind.CLASS.INSTANCE;
            StructureKind.OBJECT objectKind = StructureKind.OBJECT.INSTANCE;
            if (objectKind.equals(classKind)) {
               throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
            }
            // No elements are added to the builder, so the element count passed on is 0 and the
            // type parameter list is empty.
            ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder("kotlin.Unit");
            return new SerialDescriptorImpl("kotlin.Unit", objectKind,
                  builder.getElementNames$kotlinx_serialization_core().size(), ArraysKt.toList(typeParameters),
                  builder);
         }
         default:
            return Player.a();
      }
   }
}
