/*
 * Base class for saved rows, each identified by an id with a timestamp. Two objects are equal only
 * if they are the same concrete class and have the same id. getIds returns the ids in list order.
 */
package com.evtetra.sportsbook.db;

import java.util.ArrayList;
import java.util.List;

public abstract class SavedDto {

    public static final String ID = "_id";
    public static final String TIMESTAMP = "_timestamp";

    public long id;

    public long timestamp;

    public SavedDto(long id, long timestamp) {
        this.id = id;
        this.timestamp = timestamp;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean equals(Object o) {
        // Timestamps are ignored, so two Coupon rows with id 5 are equal even if their timestamps
        // differ.
        return this == o || !(o == null || getClass() != o.getClass())
                && id == ((SavedDto) o).id;
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits into the low 32 bits, consistent with id-only equality.
        return (int) (id ^ (id >>> 32));
    }

    public static List<Long> getIds(List<? extends SavedDto> dtoList) {
        List<Long> ids = new ArrayList<>();
        for (SavedDto dto : dtoList) {
            ids.add(dto.getId());
        }

        return ids;
    }

}
