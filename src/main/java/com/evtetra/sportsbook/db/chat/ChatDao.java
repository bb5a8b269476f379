/*
 * Declares the operations on the messages table, which stores a rated flag per message id:
 * replace-on-conflict insert, delete by id, clear, and a Flowable of all rows that emits again on
 * each change.
 */
package com.evtetra.sportsbook.db.chat;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public abstract class ChatDao {

    /**
     * Inserting a message id that is already stored overwrites its rated flag with the new value.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(RatedMessage... messages);

    @Query("SELECT * FROM messages")
    public abstract Flowable<List<RatedMessage>> getAll();

    @Delete
    public abstract void delete(RatedMessage... messages);

    @Query("DELETE FROM messages")
    public abstract void clear();
}
