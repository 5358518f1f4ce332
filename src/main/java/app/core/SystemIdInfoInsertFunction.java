package app.core;

import androidx.sqlite.driver.SupportSQLiteConnection;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds the dao and the record until a connection arrives. invoke inserts the record with the
 * dao's insertSystemIdInfo and returns Unit.
 */
public final class SystemIdInfoInsertFunction implements Function1 {
    public final SystemIdInfoDao_Impl dao;
    public final SystemIdInfo info;

    public SystemIdInfoInsertFunction(SystemIdInfoDao_Impl dao, SystemIdInfo info) {
        this.dao = dao;
        this.info = info;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SystemIdInfo info = this.info;
        // A non-connection argument throws ClassCastException.
        SupportSQLiteConnection _connection = (SupportSQLiteConnection) obj;
        this.dao.insertSystemIdInfo(info);
        return Unit.INSTANCE;
    }
}
