package com.b.a;

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;

import java.util.List;

// Adapter for adapterdelegates3 3.0.1 (served from Maven Central): the project sources name
// ListDelegationAdapter by this short name and read its fields by short names:
// a = delegatesManager, b = items (kept equal to items by setItems).
public class d<T extends List<?>> extends ListDelegationAdapter<T> {

    protected c<T> a;
    protected T b;

    public d() {
        this(new c<T>());
    }

    private d(c<T> manager) {
        super(manager);
        a = manager;
    }

    @Override
    public void setItems(T items) {
        super.setItems(items);
        b = items;
    }
}
