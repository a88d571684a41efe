// Stand-in for the mapper that BaseRecyclerViewAdapterHelper's DataBinding build adds: that library has no binding layouts.
package com.chad.library;

/** The same empty answers as the binding-adapters library's mapper. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
