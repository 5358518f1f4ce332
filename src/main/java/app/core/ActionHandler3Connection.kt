package app.core

import androidx.room.RoomConnectionManager
import androidx.sqlite.db.SupportSQLiteDatabase

class Connection(private val roomConnectionManager: RoomConnectionManager) : ActionHandler3(roomConnectionManager), (SupportSQLiteDatabase) -> Unit {
    override fun invoke(state: SupportSQLiteDatabase) { RoomConnectionManager.a(roomConnectionManager, state) }
}
