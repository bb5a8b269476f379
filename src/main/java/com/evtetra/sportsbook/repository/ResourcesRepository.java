/*
 * Serves strings and string arrays from the app's Android resources to code that depends on the
 * StringResourceManager interface.
 */
package com.evtetra.sportsbook.repository;

import android.content.Context;
import android.content.res.Resources;

import com.evtetra.sportsbook.repository.managers.StringResourceManager;

public class ResourcesRepository implements StringResourceManager {
    private Resources resources;

    public ResourcesRepository(Context context) {
        this.resources = context.getApplicationContext().getResources();
    }

    public static ResourcesRepository with(Context context) {
        return new ResourcesRepository(context);
    }

    @Override
    public String getString(int resId) {
        // An unknown resId makes Resources throw Resources.NotFoundException.
        return resources.getString(resId);
    }

    @Override
    public String[] getStringArray(int resId) {
        return resources.getStringArray(resId);
    }

}
