package com.b.a;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager;

// Adapter for adapterdelegates3 3.0.1 (served from Maven Central): the project sources name
// AdapterDelegatesManager by this short name: a(delegate) = addDelegate(delegate).
public class c<T> extends AdapterDelegatesManager<T> {

    public c<T> a(AdapterDelegate<T> delegate) {
        addDelegate(delegate);
        return this;
    }
}
