/*
 * Builds one Gson at class load, which DataSourceProvider uses for every Retrofit source. The
 * boolean and int adapters are registered for both the boxed and the primitive types, because Gson
 * matches registered types exactly. The List adapter is registered for the whole hierarchy, so it
 * also covers List subtypes.
 */
package com.evtetra.sportsbook.provider;

import com.evtetra.sportsbook.util.gson.BooleanAdapter;
import com.evtetra.sportsbook.util.gson.IntegerAdapter;
import com.evtetra.sportsbook.util.gson.ListAdapter;
import com.evtetra.sportsbook.util.gson.StringAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

/**
 * The one Gson of the app; it reads loosely typed server values through the util.gson adapters.
 */
public final class GsonProvider {

    public static final Gson INSTANCE = new GsonBuilder()
            .registerTypeAdapter(Boolean.class, new BooleanAdapter())
            .registerTypeAdapter(boolean.class, new BooleanAdapter())
            .registerTypeAdapter(Integer.class, new IntegerAdapter())
            .registerTypeAdapter(int.class, new IntegerAdapter())
            .registerTypeAdapter(String.class, new StringAdapter())
            .registerTypeHierarchyAdapter(List.class, new ListAdapter())
            .create();

    private GsonProvider() {
    }
}
