package com.jallenia.base.base

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import java.lang.reflect.ParameterizedType

/** The view model of the first type argument (VM) found up the class hierarchy of [owner]. */
@Suppress("UNCHECKED_CAST")
internal fun <VM : BaseViewModel<*>> createViewModel(owner: ViewModelStoreOwner): VM {
    var c: Class<*> = owner.javaClass
    while (true) {
        val t = c.genericSuperclass
        if (t is ParameterizedType) when (val a = t.actualTypeArguments[0]) {
            is Class<*> -> return ViewModelProvider(owner)[a as Class<VM>]
            is ParameterizedType -> return ViewModelProvider(owner)[a.rawType as Class<VM>]
        }
        c = c.superclass
    }
}
