/*
 * Holds one announcement both as the Gson target for server JSON and as a row of the announces
 * table, so each field carries a JSON key and, where given, a column name. Fields without
 * ColumnInfo keep their field name as the column, which is why the DAO SQL uses kind, preview and
 * body. The read flag has a column mapping but no JSON key, and the device sets it through
 * setIsRead.
 */
package com.evtetra.sportsbook.db.announce;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * POJO для получения объявления с сервера и записи его в БД
 */
@Entity(tableName = "announces")
public class Announce {

    /**
     * ID, IS_READ and DISMISSABLE name columns in the annotations below, so the mappings and the
     * DAO SQL must spell them the same way.
     */
    public static final String ID = "_id";
    public static final String IS_READ = "is_read";
    public static final String DISMISSABLE = "dismissable";
    public static final String SPECIAL = "special";
    public static final String IMPORTANT = "important";
    public static final String REGULAR = "regular";

    /**
     * The server id is also the primary key, so storing an announcement whose id is already
     * present replaces that row.
     */
    @SerializedName("id")
    @PrimaryKey
    @ColumnInfo(name = ID)
    @NonNull
    private long id;

    @SerializedName("kind")
    private String kind;

    @SerializedName("dismissable")
    @ColumnInfo(name = DISMISSABLE)
    private boolean dismissable;

    /**
     * Null when the JSON has no begins_on value; it is stored as SQL NULL and read back as null
     * rather than as a number.
     */
    @Nullable
    @SerializedName("begins_on")
    @ColumnInfo(name = "begins_on")
    private Long beginsOn;

    @Nullable
    @SerializedName("ends_on")
    @ColumnInfo(name = "ends_on")
    private Long endsOn;

    @SerializedName("preview")
    private String preview;

    @SerializedName("body")
    private String body;

    /**
     * Stored as 1 or 0, and any nonzero stored value reads back as true.
     */
    @ColumnInfo(name = IS_READ)
    private boolean read;

    public long getId() {
        return id;
    }

    public String getKind() {
        return kind;
    }

    public boolean isDismissable() {
        return dismissable;
    }

    @Nullable
    public Long getBeginsOn() {
        return beginsOn;
    }

    @Nullable
    public Long getEndsOn() {
        return endsOn;
    }

    public String getPreview() {
        return preview;
    }

    public String getBody() {
        return body;
    }

    public boolean isRead() {
        return read;
    }

    /**
     * The DAO reading code calls this setter to restore the flag from the is_read column.
     */
    public void setIsRead(boolean read) {
        this.read = read;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setDismissable(boolean dismissable) {
        this.dismissable = dismissable;
    }

    public void setBeginsOn(@Nullable Long beginsOn) {
        this.beginsOn = beginsOn;
    }

    public void setEndsOn(@Nullable Long endsOn) {
        this.endsOn = endsOn;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
