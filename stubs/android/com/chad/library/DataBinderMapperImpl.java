// Stand-in for BaseRecyclerViewAdapterHelper's data-binding mapper, which the 3.0.14 artifact lacks: it maps no layout.
package com.chad.library;

public class DataBinderMapperImpl extends com.jallenia.tools.DataBinderMapperImpl {
}
