/*
 * Records whether a chat message, keyed by its string id, has been rated, as one row of the
 * messages table; its fields are set only through the constructor.
 */
package com.evtetra.sportsbook.db.chat;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "messages")
public class RatedMessage {

	public static final String ID = "_id";
	public static final String IS_RATED = "is_Rated";

	@PrimaryKey
	@NonNull
	@ColumnInfo(name = ID)
	private String id;

	@ColumnInfo(name = IS_RATED)
	private boolean rated;

	/**
	 * The DAO builds rows read from the database through this constructor, passing the id and
	 * rated columns in that order.
	 */
	public RatedMessage(@NonNull String id, boolean rated) {
		this.id = id;
		this.rated = rated;
	}

	public String getId() {
		return id;
	}

	public boolean isRated() {
		return rated;
	}
}
