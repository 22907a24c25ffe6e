/*
 * The ViewModel base that both screen bases bind their VM parameter to.
 */
package com.jallenia.base.base

import androidx.lifecycle.ViewModel

open class BaseViewModel<T> : ViewModel()
