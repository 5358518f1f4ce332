/*
 * Room-style insert step run as a Function1 on a SQLite connection. It writes the held
 * HistoryEntity through the DAO's adapter and returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.driver.SupportSQLiteConnection;

import kotlin.Unit;

import tss.t.youtube.tv.data.local.entity.HistoryEntity;

public final class HistoryInsertAction implements kotlin.jvm.functions.Function1 {
    public final DatabaseHolder3 dao;
    public final HistoryEntity entity;

    public HistoryInsertAction(DatabaseHolder3 dao, HistoryEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object value) {
        SupportSQLiteConnection connection = (SupportSQLiteConnection) value;
        // A null connection fails this check before anything is written.
        Intrinsics.checkNotNullParameter(connection, "_connection");
        this.dao.adapter.insert(connection, this.entity);
        return Unit.INSTANCE;
    }
}
