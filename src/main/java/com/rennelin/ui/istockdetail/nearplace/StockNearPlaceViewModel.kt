/*
 * Builds a fixed list of place-type filter entries when the ViewModel is created, and hands that
 * same list to callers. Each entry pairs a localized label with a type code string. The "0" entry
 * is the only one created with a third argument of true. getListTypeNearPlace returns the list as
 * built at construction. The private helpers take a list of NearPlace items, collect the distinct
 * codes "1" to "5" found in it, and append a matching entry for each code to the shared list.
 */
package com.rennelin.ui.istockdetail.nearplace

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel

import com.rennelin.R
import com.rennelin.data.NearPlace
import com.rennelin.data.TypeNearPlace

class StockNearPlaceViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Public and mutable, and the insertion order is the display order: "0", "1", "3", "5", "2",
     * "4", which is not numeric order.
     */
    val listTypeNearPlace = ArrayList<TypeNearPlace>()

    /**
     * Holding the application context rather than an Activity means the ViewModel does not retain
     * a screen that has been destroyed.
     */
    private val context: Context = application.applicationContext

    init {
    listTypeNearPlace.add(
        TypeNearPlace(
            context.getString(R.string.stock_nearme_all),
            "0",
            true
        )
    )

        listTypeNearPlace.add(
            TypeNearPlace(
                context.getString(R.string.stock_nearme_transit),
                "1"
            )
        )
        listTypeNearPlace.add(
            TypeNearPlace(
                context.getString(R.string.stock_nearme_university),
                "3"
            )
        )
        listTypeNearPlace.add(
            TypeNearPlace(
                context.getString(R.string.stock_nearme_airport),
                "5"
            )
        )

        listTypeNearPlace.add(
            TypeNearPlace(
                context.getString(R.string.stock_nearme_shopping_mall),
                "2"
            )
        )
        listTypeNearPlace.add(
            TypeNearPlace(
                context.getString(R.string.stock_nearme_hospital),
                "4"
            )
        )



    }

    /**
     * The argument is ignored; this returns the same list instance, so any change a caller makes
     * to it also changes this ViewModel's list.
     */
    fun getListTypeNearPlace(listNearPlace: ArrayList<NearPlace>): ArrayList<TypeNearPlace>{
        return listTypeNearPlace

    }

    /**
     * Keeps type_id values "1" to "5" in first-seen order and drops duplicates and unknown ids,
     * e.g. ["3","1","3","9"] gives ["3","1"].
     */
    private fun getListTypeCanSelect(listNearPlace: ArrayList<NearPlace>):ArrayList<String>{
        val listType = ArrayList<String>()

        listNearPlace.forEach {
            val type = when(it.type_id){
                "1" -> "1"
                "2" -> "2"
                "3" -> "3"
                "4" -> "4"
                "5" -> "5"
                else -> ""
            }
            if (!listType.contains(type))
                if (type.isNotEmpty())
                listType.add(type)
        }
        return listType
    }

    /**
     * Appends to listTypeNearPlace instead of a new list, so the entries added in init stay in
     * place and each call adds its codes again.
     */
    private fun getListNearPlace(listTypeCanSelect: ArrayList<String>):ArrayList<TypeNearPlace>{
        listTypeCanSelect.forEach {
            when(it) {
                "1" -> listTypeNearPlace.add(
                    TypeNearPlace(context.getString(R.string.stock_nearme_transit), "1"))
                "2" -> listTypeNearPlace.add(
                    TypeNearPlace(context.getString(R.string.stock_nearme_shopping_mall), "2"))
                "3" -> listTypeNearPlace.add(
                    TypeNearPlace(context.getString(R.string.stock_nearme_university), "3"))
                "4" -> listTypeNearPlace.add(
                    TypeNearPlace(context.getString(R.string.stock_nearme_hospital), "4"))
                "5" -> listTypeNearPlace.add(
                    TypeNearPlace(context.getString(R.string.stock_nearme_airport), "5"))
            }
        }
        return listTypeNearPlace
    }

}
