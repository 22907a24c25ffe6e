// The com.jallenia.sign_utils module's data-binding mapper: the module has no data-binding layouts, so it maps none.
package com.jallenia.sign_utils;

public class DataBinderMapperImpl extends com.jallenia.tools.DataBinderMapperImpl {
}
