/*
 * Decodes an operations history page. parseOperations maps the "history" array to Operation
 * objects and reads "total_count". decode then groups the operations by the day start that
 * DateTimeUtil.getDayStartDate returns for each timestamp, and emits the count with the grouped
 * map. decodeList emits only the flat list, in parsed order.
 */
package com.evtetra.sportsbook.repository.fabrics;

import android.util.Pair;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.evtetra.sportsbook.models.Operation;
import com.evtetra.sportsbook.provider.GsonProvider;
import com.evtetra.sportsbook.util.DateTimeUtil;

import io.reactivex.Flowable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class OperationsHistoryFabric {

    private static final Type operationListType = new TypeToken<List<Operation>>() {
    }.getType();

    public static Flowable<Pair<Integer, Map<Long, Collection<Operation>>>> decode(JsonObject jsonObject) {
        // Reverse key order puts the latest day first, and each day's list keeps the parsed order.
        // Example: two operations from one day and one from the day before give two keys, with the
        // later day first holding two items.
        Map<Long, Collection<Operation>> retVal = new TreeMap<>(Collections.reverseOrder());
        Pair<Integer, List<Operation>> parsed = parseOperations(jsonObject);
        for (Operation operation : new ArrayList<>(parsed.second)) {
            long startDate = DateTimeUtil.getDayStartDate(operation.getTimestamp());
            if (retVal.containsKey(startDate)) {
                retVal.get(startDate).add(operation);
            } else {
                List<Operation> operations = new ArrayList<>();
                operations.add(operation);
                retVal.put(startDate, operations);
            }
        }
        return Flowable.just(new Pair<>(parsed.first, retVal));
    }

    private static Pair<Integer, List<Operation>> parseOperations(JsonObject jsonObject) {
        JsonArray history = jsonObject.getAsJsonArray("history");
        int totalCount = jsonObject.get("total_count").getAsInt();
        List<Operation> list = GsonProvider.INSTANCE.fromJson(history, operationListType);
        return new Pair<>(totalCount, list);
    }

    public static Flowable<List<Operation>> decodeList(JsonObject jsonObject) {
        return Flowable.just(parseOperations(jsonObject).second);
    }
    
}
