/*
 * Static helpers for chat display and for serialization errors. buildChatItem turns one live chat
 * message into a CommentLine with a styled author label, a full styled line and, optionally, the
 * author's photo URL. throwMissingFieldException takes a bitmask of the fields that were present
 * and reports which required fields were absent.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.dortevo.youtubeapi.social.LiveChatMessage;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class ChatMessages {
  public static CommentLine buildChatItem(LiveChatMessage liveChatMessage, long index, boolean showPhoto) {
    String noPhoto;
    int authorColor;
    String photoUrl;
    Intrinsics.checkNotNullParameter(liveChatMessage, "m");
    SpannableStringBuilder authorText = new SpannableStringBuilder();
    String authorName = liveChatMessage.getAuthorName();
    String emptyAuthor = "—";
    // A null or blank author name falls back to the dash, so the label is never empty; for example
    // "  " becomes "—".
    if (authorName != null) {
      if (StringsKt.isBlank(authorName)) {
        authorName = null;
      }
      if (authorName == null) {
        authorName = emptyAuthor;
      }
    } else {
        authorName = emptyAuthor;
    }
    // Author colour depends on the author's role: owner, moderator, member or other.
    if (liveChatMessage.isOwner()) {
      authorColor = -10929;
    } else if (liveChatMessage.isModerator()) {
      authorColor = -9524993;
    } else {
      authorColor = liveChatMessage.isMember() ? -11742838 : -6050353;
    }
    authorText.append(authorName, new ForegroundColorSpan(authorColor), 33);
    // Bold is applied over the whole label after the colour span, so both styles cover the same
    // range.
    authorText.setSpan(new StyleSpan(1), 0, authorText.length(), 33);
    SpannableStringBuilder lineText = new SpannableStringBuilder();
    String amount = liveChatMessage.getAmount();
    if (amount != null) {
      if (StringsKt.isBlank(amount)) {
        amount = null;
      }
      if (amount != null) {
        // The amount gets a space on each side so its background reaches past the text, and two
        // more spaces follow before the author; for example "5" gives " 5 " and then the gap.
        int amountStart = lineText.length();
        lineText.append(" ").append(amount).append(" ");
        lineText.setSpan(new BackgroundColorSpan(-14776091), amountStart, lineText.length(), 33);
        lineText.setSpan(new ForegroundColorSpan(-1), amountStart, lineText.length(), 33);
        lineText.append("  ");
      }
    }
    // Appending the label also copies its colour and bold spans into the line.
    lineText.append(authorText);
    String header = liveChatMessage.getHeader();
    if (header != null) {
      if (StringsKt.isBlank(header)) {
        header = null;
      }
      if (header != null) {
        lineText.append("  ");
        int headerStart = lineText.length();
        lineText.append(header);
        // The header uses the same colour value as the names of member authors.
        lineText.setSpan(new ForegroundColorSpan(-11742838), headerStart, lineText.length(), 33);
      }
    }
    // Message text is added only when it is not blank, again after a two-space gap.
    if (!StringsKt.isBlank(liveChatMessage.getText())) {
      lineText.append("  ");
      lineText.append(liveChatMessage.getText());
      noPhoto = null;
    } else {
      noPhoto = null;
    }
    String id = liveChatMessage.getId();
    String authorChannelId = liveChatMessage.getAuthorChannelId();
    // The photo URL is kept only when showPhoto is set; otherwise the line has none.
    if (showPhoto) {
      photoUrl = liveChatMessage.getAuthorPhotoUrl();
    } else {
      photoUrl = noPhoto;
    }
    return new CommentLine(index, id, authorChannelId, authorText, lineText, photoUrl, false);
  }

  public static final void throwMissingFieldException(int presentFields, int requiredFields, SerialDescriptor serialDescriptor) {
    Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
    ArrayList arrayList = new ArrayList();
    // Collects the names of required fields whose bit is not set in presentFields.
    for (int bit = 0; bit < 32; bit++) {
      // presentFields ^ -1 is the bitwise complement, so a bit survives only when its field is
      // required but not present; for example present 0b101 with required 0b111 leaves only bit 1.
      if ((((1 << bit) & (presentFields ^ -1)) & requiredFields) != 0) {
        arrayList.add(serialDescriptor.getElementName(bit));
      }
    }
    String serialName = serialDescriptor.getSerialName();
    Intrinsics.checkNotNullParameter(serialName, "serialName");
    String message = "Fields " + arrayList + " are required for type with serial name '" + serialName + "', but they were missing";
    // Exactly one missing name switches to the singular wording; any other count keeps the list
    // form.
    if (arrayList.size() == 1) {
      StringBuilder sb = new StringBuilder("Field '");
      sb.append((String) arrayList.get(0));
      sb.append("' is required for type with serial name '");
      sb.append(serialName);
      sb.append("', but it was missing");
      message = sb.toString();
    }
    // The exception carries the list of missing names as well as the message.
    throw new MissingFieldException(arrayList, message, (Throwable) null);
  }
}
