/*
 * Declares the operations on the announces table: replace-on-conflict inserts, deletes by primary
 * key, a full clear, and two queries returned as Flowables that emit a fresh list whenever the
 * table changes.
 */
package com.evtetra.sportsbook.db.announce;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public abstract class AnnounceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(Announce... announces);

    @Query("SELECT * FROM announces")
    public abstract Flowable<List<Announce>> getAll();

    /**
     * Because _id is the primary key, the emitted list holds zero or one announcement.
     */
    @Query("SELECT * FROM announces WHERE _id IS :id")
    public abstract Flowable<List<Announce>> getAnnounceById(long id);

    @Delete
    public abstract void delete(Announce... announces);

    @Query("DELETE FROM announces")
    public abstract void clear();
}
