/*
 * A one-argument Kotlin callback that writes one captured entity through one captured DAO and
 * returns Unit. kind picks the insert: 0 passes a WorkSpec to WorkSpecDao_Impl.insertWorkSpec, and
 * any other value passes a WorkTag to WorkTagDao_Impl.insert.
 */
package app.core;

import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.model.WorkTag;
import androidx.work.impl.model.WorkTagDao_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DaoConnectionAction implements Function1 {
    /**
     * kind is fixed at construction, and dao and entity must match that kind's types, or the casts
     * in invoke fail.
     */
    public final int kind;
    public final Object dao;
    public final Object entity;

    public DaoConnectionAction(Object dao, Object entity, int i) {
        this.kind = i;
        this.dao = dao;
        this.entity = entity;
    }

    /**
     * The receiver argument is never read, and Unit is returned because only the insert's side
     * effect matters.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        int i = this.kind;
        Object entity = this.entity;
        Object dao = this.dao;
        switch (i) {
            case 0:
                ((WorkSpecDao_Impl) dao).insertWorkSpec((WorkSpec) entity);
                break;
            default:
                ((WorkTagDao_Impl) dao).insert((WorkTag) entity);
                break;
        }
        return Unit.INSTANCE;
    }
}
