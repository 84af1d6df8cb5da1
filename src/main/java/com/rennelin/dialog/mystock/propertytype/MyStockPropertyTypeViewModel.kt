/*
 * Holds the fixed catalogue of property types that the type-picker dialog shows, split into a
 * shelter list and a commercial list. Both lists are built once in init. Each entry pairs a Stock
 * constant with an icon drawable and a label read from the app's string resources. The lists are
 * published as LiveData values so that observers receive them when they subscribe, and nothing in
 * the class changes them afterwards.
 */
package com.rennelin.dialog.mystock.propertytype

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.rennelin.R
import com.rennelin.constant.Stock
import com.rennelin.data.MyStockPropertyType

/**
 * Takes Application so labels can be resolved with getString without holding an Activity.
 */
class MyStockPropertyTypeViewModel(application: Application) : AndroidViewModel(application) {


    /**
     * Three entries, in this order: condo, home, townhome.
     */
    val shelterListLiveData: MutableLiveData<ArrayList<MyStockPropertyType>> = MutableLiveData()

    /**
     * Nine entries, from land through warehouse, in insertion order; the dialog refers to it by
     * this exact name, including the repeated List.
     */
    val commercialListListLiveData: MutableLiveData<ArrayList<MyStockPropertyType>> =
        MutableLiveData()


    /**
     * Labels are looked up here, once per ViewModel instance, so they follow the locale in effect
     * at construction; a later locale change does not reach this instance.
     */
    init {
        val myStockPropertyShelterList: ArrayList<MyStockPropertyType> = ArrayList()
        myStockPropertyShelterList.add(
            MyStockPropertyType(
                Stock.PROPERTYTYPE_CONDO,
                R.drawable.icon_propertytype_condos,
                application.getString(R.string.topic_all_property_condo)
            )
        )
        myStockPropertyShelterList.add(
            MyStockPropertyType(
                Stock.PROPERTYTYPE_HOME,
                R.drawable.icon_propertytype_home,
                application.getString(R.string.topic_all_property_home)
            )
        )
        myStockPropertyShelterList.add(
            MyStockPropertyType(
                Stock.PROPERTYTYPE_TOWNHOME,
                R.drawable.icon_propertytype_town_home,
                application.getString(R.string.topic_all_property_townhome)
            )
        )
        // Setting the value before any observer exists still works: LiveData keeps the latest
        // value and hands it to each observer when that observer becomes active.
        shelterListLiveData.value = myStockPropertyShelterList


        // Built the same way as the shelter list; the order of the add calls below is the order of
        // the published commercial list.
        val myStockPropertyCommercialList: ArrayList<MyStockPropertyType> = ArrayList()
        myStockPropertyCommercialList.add(
            MyStockPropertyType(
                Stock.PROPERTYTYPE_LAND,
                R.drawable.icon_propertytype_land,
                application.getString(R.string.topic_all_property_land)
            )
        )
        myStockPropertyCommercialList.add(
            MyStockPropertyType(
                Stock.PROPERTYTYPE_COMMERCIAL_BUILDING,
                R.drawable.icon_propertytype_commercial_building,
                application.getString(R.string.topic_all_property_commercial_building)
            )
        )
        myStockPropertyCommercialList.add(
            MyStockPropertyType(
                Stock.PROPERTYTYPE_OFFICE,
                R.drawable.icon_propertytype_office,
                application.getString(R.string.topic_all_property_office)
            )
        )
        myStockPropertyCommercialList.add(
            MyStockPropertyType(
                Stock.PROPERTYTYPE_HOME_OFFICE,
                R.drawable.icon_propertytype_home_office,
                application.getString(R.string.topic_all_property_home_office)
            )
        )
        myStockPropertyCommercialList.add(
            MyStockPropertyType(
                Stock.PROPERTYTYPE_RETAIL,
                R.drawable.icon_propertytype_retail,
                application.getString(R.string.topic_all_property_retail)
            )
        )
        myStockPropertyCommercialList.add(
            MyStockPropertyType(
                Stock.PROPERTYTYPE_SHOWROOM,
                R.drawable.icon_propertytype_showroom,
                application.getString(R.string.topic_all_property_showroom)
            )
        )
        myStockPropertyCommercialList.add(
            MyStockPropertyType(
                Stock.PROPERTYTYPE_HOTEL,
                R.drawable.icon_propertytype_hotel,
                application.getString(R.string.topic_all_property_hotel)
            )
        )
        myStockPropertyCommercialList.add(
            MyStockPropertyType(
                Stock.PROPERTYTYPE_FACTORY,
               R.drawable.icon_propertytype_factory,
                application.getString(R.string.topic_all_property_factory)
            )
        )
        myStockPropertyCommercialList.add(
            MyStockPropertyType(
                Stock.PROPERTYTYPE_WAREHOUSE,
                R.drawable.icon_propertytype_warehouse,
                application.getString(R.string.topic_all_property_warehouse)
            )
        )
        // Published only after all nine entries are added, so an observer never receives a partly
        // filled list.
        commercialListListLiveData.value = myStockPropertyCommercialList

    }
}
