package com.rennelin.base

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import android.widget.FrameLayout

/**
 * Custom view that inflates getLayoutRes() into itself, then reads its attributes in
 * setupStyleables (only when inflated from XML) and binds its children in setupView.
 *
 * Children are saved and restored as part of this view's own state, not by their ids in the
 * window, so several copies of the same view on one screen keep their children apart. Subclasses
 * extend ChildSavedState and pass it through onSaveChildInstanceState.
 */
abstract class BaseViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        LayoutInflater.from(context).inflate(getLayoutRes(), this, true)
        if (attrs != null) {
            setupStyleables(attrs, defStyleAttr, defStyleRes)
        }
        setupView()
    }

    @LayoutRes
    abstract fun getLayoutRes(): Int

    abstract fun setupView()

    /**
     * Runs after the layout is inflated, so subclasses may already find their children here.
     */
    open fun setupStyleables(attrs: AttributeSet, defStyle: Int, defStyleRes: Int) {
    }

    /**
     * Stores every child's state in the given state and returns it.
     */
    protected fun onSaveChildInstanceState(state: ChildSavedState): Parcelable {
        val childrenStates = SparseArray<Parcelable>()
        for (i in 0 until childCount) {
            getChildAt(i).saveHierarchyState(childrenStates)
        }
        state.childrenStates = childrenStates
        return state
    }

    /**
     * A ChildSavedState gives its children's states back to them and the rest to the view.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is ChildSavedState) {
            super.onRestoreInstanceState(state.superState)
            state.childrenStates?.let { childrenStates ->
                for (i in 0 until childCount) {
                    getChildAt(i).restoreHierarchyState(childrenStates)
                }
            }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    open class ChildSavedState : View.BaseSavedState {
        var childrenStates: SparseArray<Parcelable>? = null

        constructor(superState: Parcelable) : super(superState)

        constructor(parcel: Parcel, classLoader: ClassLoader) : super(parcel, classLoader) {
            @Suppress("UNCHECKED_CAST")
            childrenStates = parcel.readSparseArray<Parcelable>(classLoader) as SparseArray<Parcelable>?
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            @Suppress("UNCHECKED_CAST")
            out.writeSparseArray(childrenStates as SparseArray<Any>?)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<ChildSavedState> = object : Parcelable.ClassLoaderCreator<ChildSavedState> {
                override fun createFromParcel(source: Parcel, loader: ClassLoader): ChildSavedState {
                    return ChildSavedState(source, loader)
                }

                override fun createFromParcel(source: Parcel): ChildSavedState {
                    return ChildSavedState(source, ChildSavedState::class.java.classLoader!!)
                }

                override fun newArray(size: Int): Array<ChildSavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
