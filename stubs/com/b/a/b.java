package com.b.a;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

// Adapter for adapterdelegates3 3.0.1 (served from Maven Central): the project sources name
// AdapterDelegate by this short name; it only adds the name.
public abstract class b<T> extends AdapterDelegate<T> {
}
