/*
 * Picks a random, localized message for the greeting-card or incentive screen. getGreetingText
 * reads a JSON array of per-language objects from AdRemoteConfig. It picks one entry at random and
 * takes its text in the language that toSupportedLanguage derives from the device locale. On
 * failure it falls back first to built-in English lists held as constants, then to a string
 * resource loaded lazily through PaintingApplication.
 */
package com.ixvonix.lib

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.Locale

import kotlin.random.Random
import com.norsalix.art.PaintingApplication

import org.json.JSONArray
import org.json.JSONObject

class GreetingViewModel() : ViewModel() {

    companion object {
        /**
         * Built-in greeting list used when the remote text fails; each entry is an object keyed by
         * language, and only "en" is present, which is the key the fallback reads.
         */
        private const val DEFAULT_GREETING_TEXT = "[\n    {\"en\": \"Wishing you a day filled with joy and love!\"},\n    {\"en\": \"Sending sunshine and smiles your way!\"},\n    {\"en\": \"May your day be as bright as this picture!\"},\n    {\"en\": \"Wishing you happiness and beautiful moments!\"},\n    {\"en\": \"May your day be colorful and full of joy!\"},\n    {\"en\": \"May this art bring you as much joy as it brought me!\"},\n    {\"en\": \"Wishing you a world of color and cheer!\"},\n    {\"en\": \"May your day be as wonderful as this painting!\"},\n    {\"en\": \"Sharing this to add a splash of color to your day!\"},\n    {\"en\": \"May your day be filled with beauty and love!\"},\n    {\"en\": \"Wishing you moments as bright as this artwork!\"},\n    {\"en\": \"May your day be painted with happiness!\"},\n    {\"en\": \"May this art bring you peace and happiness!\"},\n    {\"en\": \"Here\u2019s to a day full of joy and laughter!\"},\n    {\"en\": \"Wishing you a canvas of love and light!\"},\n    {\"en\": \"Sharing joy and color with you today!\"},\n    {\"en\": \"May your day be as vibrant as this picture!\"},\n    {\"en\": \"Here\u2019s to a day filled with love and cheer!\"},\n    {\"en\": \"Wishing you a beautiful and joyful day!\"},\n    {\"en\": \"May this art bring you warmth and joy!\"},\n    {\"en\": \"Sharing this to spread some happiness!\"},\n    {\"en\": \"Wishing you a day as lovely as this artwork!\"},\n    {\"en\": \"May your day be filled with color and joy!\"},\n    {\"en\": \"Wishing you a world of beauty and love!\"},\n    {\"en\": \"Sharing this to bring some color to your day!\"},\n    {\"en\": \"May your day be as beautiful as this painting!\"},\n    {\"en\": \"Sharing this to add a little joy to your day!\"},\n    {\"en\": \"May this art bring a little sunshine to your day!\"},\n    {\"en\": \"Wishing you a day filled with peace and happiness!\"}\n]"

        /**
         * Incentive counterpart of the list above, chosen in the fallback when isGreetingMode is
         * false.
         */
        private const val DEFAULT_INCENTIVE_TEXT = "[\n{\"en\": \"Your art brings joy to the world!\"},\n{\"en\": \"Every stroke tells a beautiful story\"},\n{\"en\": \"Fantastic work! You're an amazing artist.\"},\n{\"en\": \"You have a wonderful gift for color\"},\n{\"en\": \"Keep shining with your vibrant colors!\"},\n{\"en\": \"Your colors are a feast for the eyes\"},\n{\"en\": \"You're a beacon of creativity and joy\"},\n{\"en\": \"You've created something truly special.\"},\n{\"en\": \"Your work brings happiness to many.\"},\n{\"en\": \"You bring so much beauty to the world.\"},\n{\"en\": \"You paint with the colors of your heart.\"},\n{\"en\": \"Your imagination is a beautiful thing.\"},\n{\"en\": \"Each stroke is a burst of joy.\"},\n{\"en\": \"Your artwork is simply breathtaking.\"},\n{\"en\": \"You've brought this picture to life.\"},\n{\"en\": \"You add beauty to the world with your art.\"},\n{\"en\": \"You make colors dance on the page.\"},\n{\"en\": \"You have a wonderful eye for color.\"},\n{\"en\": \"Your creativity lights up our lives.\"},\n{\"en\": \"Every picture you create is a gem.\"},\n{\"en\": \"You've created something magical.\"},\n{\"en\": \"You have a gift for making beauty.\"},\n{\"en\": \"Your artistry makes the world a better place.\"},\n{\"en\": \"Your work radiates joy and beauty.\"},\n{\"en\": \"You bring dreams to life with color.\"},\n{\"en\": \"Your art is a true inspiration.\"},\n{\"en\": \"Brighten your day with a splash of color.\"},\n{\"en\": \"Painting memories with every stroke.\"},\n{\"en\": \"Rediscover the joy of simple pleasures.\"},\n{\"en\": \"Bright days ahead, one color at a time.\"}\n]"

        /**
         * Maps a device language code to the key used in the text JSON; anything unmatched becomes
         * "en". Chinese takes "cn" in the device's region China, else "zh".
         */
        @JvmStatic
        fun toSupportedLanguage(language: String): String {
            // Checks run top to bottom, so the "cn" case must stay above the plain "zh" one or it
            // could never match. Each code is passed through Locale first, so the input is
            // compared with Locale's own spelling of that code.
            return when {
                "ar".matchesLanguage(language) -> "ar"
                "de".matchesLanguage(language) -> "de"
                "es".matchesLanguage(language) -> "es"
                "fr".matchesLanguage(language) -> "fr"
                "hi".matchesLanguage(language) -> "hi"
                "it".matchesLanguage(language) -> "it"
                "pt".matchesLanguage(language) -> "pt"
                "ru".matchesLanguage(language) -> "ru"
                "th".matchesLanguage(language) -> "th"
                // Locale("zh", "cn").language is "zh", so this picks "cn" only when the default
                // locale's country is "CN"; for example, language "zh" under a default of zh_TW
                // skips this case and yields "zh".
                language == Locale("zh", "cn").language && Locale.getDefault().country == "CN" -> "cn"
                "zh".matchesLanguage(language) -> "zh"
                "vi".matchesLanguage(language) -> "vi"
                "id".matchesLanguage(language) -> "id"
                "ja".matchesLanguage(language) -> "ja"
                "ko".matchesLanguage(language) -> "ko"
                else -> "en"
            }
        }
    }

    /**
     * Resolved on first read and then cached for this view model; it needs
     * PaintingApplication.instance to be set, or the !! throws.
     */
    private val incentiveFallback = lazy {
        PaintingApplication.instance!!.getString(R.string.text_incentive_fallback)
    }

    private val greetingFallback = lazy {
        PaintingApplication.instance!!.getString(R.string.text_colorful_wishes_fallback)
    }

    /**
     * Returns one message for the greeting screen when isGreetingMode is true, else for the
     * incentive screen. The text comes from the remote list, then the built-in list, then the
     * string resource, each used only when the step before it throws.
     */
    fun getGreetingText(activity: FragmentActivity, isGreetingMode: Boolean): String {
        // Starts as the greeting list; only the incentive branch of the fallback replaces it.
        var defaultTextList = DEFAULT_GREETING_TEXT
        val textList = if (isGreetingMode) {
            val config = AdRemoteConfig.getInstance(activity)
            // These config reads sit outside the try, so an exception here reaches the caller
            // instead of the fallbacks.
            val defaultValue = config.defaults["silver_GreetingCards_text"] as String
            config.getString("silver_GreetingCards_text", defaultValue)
        } else {
            val config = AdRemoteConfig.getInstance(activity)
            val defaultValue = config.defaults["silver_IncentivePage_text"] as String
            config.getString("silver_IncentivePage_text", defaultValue)
        }
        return try {
            val jsonArray = JSONArray(textList)
            // Items are re-parsed from their string form. An empty array makes nextInt(0, 0)
            // throw, which sends control to the built-in list.
            val item = JSONObject(jsonArray.get(
                Random.nextInt(0, jsonArray.length())
            ).toString())
            val userLanguage = toSupportedLanguage(Locale.getDefault().language)
            val defaultText = if (isGreetingMode) greetingFallback.value else incentiveFallback.value
            // When the language key is absent, optString returns the fallback resource text, not
            // the English entry; only a present but empty value falls through to "en". With
            // {"en":"Hi","de":""} on a German device the result is "Hi", while a French device
            // gets the resource text.
            item.optString(userLanguage, defaultText).takeIf {
                it.isNotEmpty()
            } ?: item.getString("en")
        } catch (e: Exception) {
            // Any parse, pick or missing-"en" failure is printed and reported to Crashlytics
            // before the built-in list is tried.
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
            try {
                // Fall back to the built-in English texts
                if (isGreetingMode) {
                    AdRemoteConfig.getInstance()
                } else {
                    AdRemoteConfig.getInstance()
                    // The greeting branch keeps the list set at the start; this one switches to
                    // the incentive texts.
                    defaultTextList = DEFAULT_INCENTIVE_TEXT
                }
                val jsonArray = JSONArray(defaultTextList)
                val item = JSONObject(jsonArray.get(
                    Random.nextInt(0, jsonArray.length())
                ).toString())
                // Built-in entries carry only "en", so the English text is read directly.
                item.getString("en")
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
                // Last resort when the built-in list also fails: the resource text for the current
                // mode.
                if (isGreetingMode) greetingFallback.value else incentiveFallback.value
            }
        }
    }
}

/** Whether [language] is this language code's language, as Locale names it. */
private fun String.matchesLanguage(language: String): Boolean = Locale(this).language == language
