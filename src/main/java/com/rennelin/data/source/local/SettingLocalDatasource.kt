/*
 * Builds the localized settings screen content from string resources and stores the chosen app
 * language in SharedPreferences. getListSetting assembles five sections in a fixed order, each a
 * TopicSettingModel tagged with a TopicSettingType ordinal and filled by one private builder, then
 * hands the list to TopicSettingObjectConverter for the returned objects. Only the language and
 * notification sections depend on the arguments: language rows are marked by matching the given
 * code, and the switch row by the status string. The language getter and setter share the
 * APP_LANGUAGE key.
 */
package com.rennelin.data.source.local

import android.content.Context
import android.content.SharedPreferences

import com.rennelin.R
import com.rennelin.constant.Language
import com.rennelin.constant.SharedPreferences as PreferenceKeys
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.response.SettingResponse
import com.rennelin.data.source.SettingDatasource
import com.rennelin.ui.account.setting.model.TopicListItemsSetting
import com.rennelin.ui.account.setting.model.TopicSettingModel
import com.rennelin.ui.account.setting.model.TopicSettingObject
import com.rennelin.ui.account.setting.model.TopicSettingObjectConverter
import com.rennelin.utils.enums.setting.TopicSettingType

import io.reactivex.Observable

import retrofit2.Response

/**
 * Holds no state besides the injected preferences; list building reads only the Context and the
 * two arguments, so the same inputs give the same sections.
 */
class SettingLocalDatasource(val sharedPreferences: SharedPreferences) : SettingDatasource {
    /**
     * language chooses the selected language row and toBool is the notification status string
     * passed to getSwitchList; a null toBool leaves the switch off.
     */
    override fun getListSetting(context: Context, language: String?, toBool: String?): ArrayList<TopicSettingObject> {
        val listSetting = ArrayList<TopicSettingModel>()

        val listItemsLanguage = getLanguageList(context)
        // One row ends up selected when language equals Language.TH or Language.EN; any other
        // value clears both, so no current language is shown as chosen.
        listItemsLanguage.forEach { it.isSelect = it.type == language }
        // Storing the ordinal ties the section kind to the declaration order of TopicSettingType,
        // so reordering that enum changes which kind each section reports. The add order here
        // fixes the section order passed to the converter.
        listSetting.add(
            TopicSettingModel(
                title = context.getString(R.string.all_language),
                type = TopicSettingType.SETTING_LANGUAGE.ordinal,
                list = listItemsLanguage
            )
        )

        listSetting.add(
            TopicSettingModel(
                title = context.getString(R.string.topic_setting_notification_title),
                type = TopicSettingType.SETTING_SWITCH.ordinal,
                list = getSwitchList(context, toBool)
            )
        )

        // Watermark, message and other sections all use SETTING_LIST and differ only by title and
        // rows.
        listSetting.add(
            TopicSettingModel(
                title = context.getString(R.string.topic_setting_message_setting_watermark_title),
                type = TopicSettingType.SETTING_LIST.ordinal,
                list = getSettingListWaterMark(context)
            )
        )

        listSetting.add(
            TopicSettingModel(
                title = context.getString(R.string.topic_setting_message_setting_title),
                type = TopicSettingType.SETTING_LIST.ordinal,
                list = getSettingListMessage(context)
            )
        )

        listSetting.add(
            TopicSettingModel(
                title = context.getString(R.string.topic_setting_other_title),
                type = TopicSettingType.SETTING_LIST.ordinal,
                list = getSettingListOther(context)
            )
        )

        // The converter receives all five sections, and its output is returned unchanged.
        return TopicSettingObjectConverter().createTopicSetting(listSetting)
    }

    /**
     * Rows start unselected here; getListSetting marks the current one afterwards. Thai comes
     * first, then English.
     */
    private fun getLanguageList(context: Context): ArrayList<TopicListItemsSetting> {
        val list = ArrayList<TopicListItemsSetting>()
        list.add(
            TopicListItemsSetting(
                name = context.getString(R.string.all_language_thai),
                type = Language.TH
            )
        )
        list.add(
            TopicListItemsSetting(
                name = context.getString(R.string.all_language_english),
                type = Language.EN
            )
        )
        return list
    }

    /**
     * isOn is compared as text, so values such as "true", "0" or null all give an unselected row.
     */
    private fun getSwitchList(context: Context, isOn: String?): ArrayList<TopicListItemsSetting> {
        val list = ArrayList<TopicListItemsSetting>()
        // The switch is on when the stored status is "1"
        list.add(
            TopicListItemsSetting(
                name = context.getString(R.string.setting_talk), isSelect = isOn == "1"
            )
        )
        return list
    }

    /**
     * Each row gets a fixed type string beside its translated name, so rows can be told apart by
     * type rather than by display text.
     */
    private fun getSettingListMessage(context: Context): ArrayList<TopicListItemsSetting> {
        val list = ArrayList<TopicListItemsSetting>()

        list.add(
            TopicListItemsSetting(
                name = context.getString(R.string.topic_setting_message_setting_greeting_message),
                type = "ITEM_GREETING_MESSAGE"
            )
        )

        list.add(
            TopicListItemsSetting(
                name = context.getString(R.string.topic_setting_message_setting_quick_reply),
                type = "ITEM_QUICK_REPLY"
            )
        )

        list.add(
            TopicListItemsSetting(
                name = context.getString(R.string.topic_setting_message_setting_chat_hide),
                type = "ITEM_CHAT_HIDE"
            )
        )

        return list
    }

    /**
     * A single row that carries a subName in addition to its name, unlike the other builders.
     */
    private fun getSettingListWaterMark(context: Context): ArrayList<TopicListItemsSetting> {
        val list = ArrayList<TopicListItemsSetting>()

        list.add(
            TopicListItemsSetting(
                name = context.getString(R.string.topic_setting_message_setting_watermark_name),
                subName = context.getString(R.string.topic_setting_message_setting_watermark_subname),
                type = "ITEM_WATERMARK"
            )
        )

        return list
    }

    /**
     * Delete account comes before rating in this section.
     */
    private fun getSettingListOther(context: Context): ArrayList<TopicListItemsSetting> {
        val list = ArrayList<TopicListItemsSetting>()

        list.add(
            TopicListItemsSetting(
                name = context.getString(R.string.topic_setting_other_delete_account),
                type = "ITEM_DELETE_ACCOUNT"
            )
        )

        list.add(
            TopicListItemsSetting(
                name = context.getString(R.string.topic_setting_other_rating),
                type = "ITEM_RATING"
            )
        )

        return list
    }

    /**
     * commit() writes synchronously on the calling thread and its success result is discarded;
     * getCurrentAppLanguage reads the same key.
     */
    override fun saveCurrentAppLanguage(lang: String) {
        sharedPreferences.edit().putString(
            PreferenceKeys.APP_LANGUAGE,
            lang
        ).commit()
    }

    /**
     * Falls back to Language.DEFAULT when nothing has been saved; the elvis covers the nullable
     * return type of getString.
     */
    override fun getCurrentAppLanguage(): String {
        return sharedPreferences.getString(
            PreferenceKeys.APP_LANGUAGE, Language.DEFAULT)
            ?: Language.DEFAULT
    }

    override fun updateUserLanguage(memID: String, deviceID: String, lang: String): Observable<Response<CommonResponse>> {
        TODO("not implemented")
    }

    override fun getCurrentSetting(memID: String, deviceID: String): Observable<Response<SettingResponse>> {
        TODO("not implemented")
    }

    override fun updateSetting(
        memID: String,
        deviceID: String,
        notification: String,
        notificationTalk: String,
        lang: String
    ): Observable<Response<SettingResponse>> {
        TODO("not implemented")
    }
}
