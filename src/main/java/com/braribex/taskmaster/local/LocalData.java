/*
 * Stores app settings in the SharedPreferences file named by the constructor argument. Each typed
 * setting goes through putData, which JSON-encodes the value with Gson and writes it as a string.
 * It comes back through getData, which decodes that string into the requested class and returns
 * null when the key is missing or decoding fails. Each named getter then replaces null with its
 * own default. The authorization accessors skip JSON and store the raw string.
 */
package com.braribex.taskmaster.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.braribex.taskmaster.data.model.WidgetSetting;

import kotlin.jvm.internal.Reflection;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import kotlin.reflect.KClass;

import com.google.gson.Gson;

import kotlin.text.Charsets;

import kotlin.jvm.JvmClassMappingKt;

import kotlin.Pair;

import kotlin.text.CharsKt;

public final class LocalData implements LocalStorage {
    private final SharedPreferences oldSharedPreferences;
    /**
     * Every read and write in this class goes to this file.
     */
    private final SharedPreferences sharedPreferences;
    private final String fileName;
    /**
     * Forty lowercase hex characters, two for each of the 20 digest bytes.
     */
    private final String secret;
    
    public LocalData(Context context, @PreferenceInfo String fileName) {
        // MessageDigest.getInstance throws a checked exception, so the whole body is wrapped and
        // any failure is rethrown unchanged.
        try {
            this.fileName = fileName;
            oldSharedPreferences = context.getSharedPreferences("dev15wallandringtone_pref", 0);
            // Mode 0 is Context.MODE_PRIVATE.
            sharedPreferences = context.getSharedPreferences(fileName, 0);
            // The secret is the hex SHA-1 of the file name fed in twice
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            Charset charset = Charsets.UTF_8;
            byte[] bytes = fileName.getBytes(charset);
            messageDigest.update(bytes);
            byte[] repeatedBytes = fileName.getBytes(charset);
            byte[] digest = messageDigest.digest(repeatedBytes);
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // Only checks the radix, which must lie in 2 to 36, so 16 always passes.
                CharsKt.checkRadix(16);
                // Adding 256 keeps a leading zero, which substring(1) then drops with the extra digit
                String hex = Integer.toString((b & 0xff) + 256, 16);
                // Example: byte 0x0a gives 10 + 256 = 266, hex "10a", kept as "0a"; byte 0xff
                // gives 511, "1ff", kept as "ff".
                builder.append(hex.substring(1));
            }
            secret = builder.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    public final String getFileName() {
        return fileName;
    }
    
    @Override
    public void putString(String key, String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        // apply updates the in-memory values at once and writes to disk in the background.
        editor.apply();
    }
    
    @Override
    public String getString(String key) {
        // A missing key yields null, which getData treats as nothing stored.
        return sharedPreferences.getString(key, null);
    }
    
    @Override
    public void remove(String key) {
        sharedPreferences.edit().remove(key).apply();
    }
    
    @Override
    public void setFirstOpen(boolean isFirstOpen) {
        putData("is_first_open", isFirstOpen);
    }
    
    @Override
    public boolean isFirstOpen() {
        // Gson reads the stored "true" or "false" as a Boolean; an unset key falls back to true.
        Boolean data = (Boolean) getData("is_first_open", Reflection.getOrCreateKotlinClass(boolean.class));
        return data != null ? data.booleanValue() : true;
    }
    
    @Override
    public boolean getCanPostNotify() {
        Boolean data = (Boolean) getData("can_post_notify", Reflection.getOrCreateKotlinClass(boolean.class));
        return data != null ? data.booleanValue() : true;
    }
    
    @Override
    public void setCanPostNotify(boolean value) {
        putData("can_post_notify", value);
    }
    
    @Override
    public void setShowWelcomeBack(Pair<Boolean, Long> showWelcomeBack) {
        putData("WELCOME_BACK_APP", showWelcomeBack);
    }
    
    @Override
    public Pair<Boolean, Long> getShowWelcomeBack() {
        Boolean defaultShow = Boolean.TRUE;
        Pair data = (Pair) getData("WELCOME_BACK_APP", Reflection.getOrCreateKotlinClass(Pair.class));
        // When nothing is stored, the result is (true, 0). Gson reads the raw Pair's time as a
        // Double, so it is turned back into the Long that was stored.
        return data == null ? new Pair<>(defaultShow, Long.valueOf(0L)) : new Pair<>((Boolean) data.getFirst(), ((Number) data.getSecond()).longValue());
    }
    
    @Override
    public void setUsingBGTheme(boolean isUsingBGTheme) {
        putData("IS_USING_BACKGROUND_THEME", isUsingBGTheme);
    }
    
    @Override
    public boolean isUsingBGTheme() {
        Boolean data = (Boolean) getData("IS_USING_BACKGROUND_THEME", Reflection.getOrCreateKotlinClass(boolean.class));
        return data != null ? data.booleanValue() : false;
    }
    
    @Override
    public void setWidgetSetting(WidgetSetting widgetSetting) {
        putData("WIDGET_SETTING", widgetSetting);
    }
    
    @Override
    public WidgetSetting getWidgetSetting() {
        WidgetSetting data = (WidgetSetting) getData("WIDGET_SETTING", Reflection.getOrCreateKotlinClass(WidgetSetting.class));
        // A missing or undecodable value yields a fresh default WidgetSetting, which is not
        // written back.
        return data == null ? new WidgetSetting() : data;
    }
    
    @Override
    public void setTimeShowIntro(long time) {
        putData("TIME_SHOW_INTRO", time);
    }
    
    @Override
    public long getTimeShowIntro() {
        // The stored JSON number is decoded as a Long; an unset key gives 0.
        Long data = (Long) getData("TIME_SHOW_INTRO", Reflection.getOrCreateKotlinClass(long.class));
        return data != null ? data.longValue() : 0L;
    }
    
    @Override
    public <T> void putData(String key, T value) {
        // A null value reaches putString as null, which SharedPreferences treats as removing the
        // key, so the getters return their defaults afterwards.
        putString(key, value != null ? new Gson().toJson(value) : null);
    }
    
    @Override
    public <T> T getData(String key) {
        String string = getString(key);
        if (string == null) {
            return null;
        }
        try {
            // Always decodes as a String, whatever T the caller expects; within this class only
            // getIdWidgetFull calls it.
            return new Gson().fromJson(string, new StringTypeToken().getType());
        } catch (Exception e) {
            // Malformed JSON is treated the same as a missing key.
            return null;
        }
    }
    
    @Override
    public <T> T getData(String key, KClass<T> clazz) {
        String string = getString(key);
        if (string == null) {
            return null;
        }
        try {
            // Gson decodes into the Java class behind the KClass; for example, "7" with the int
            // class gives Integer 7.
            return new Gson().fromJson(string, JvmClassMappingKt.getJavaClass(clazz));
        } catch (Exception e) {
            return null;
        }
    }
    
    @Override
    public void setIdWidgetFull(String value) {
        putData("id_widget_full", value);
    }
    
    @Override
    public String getIdWidgetFull() {
        String data = getData("id_widget_full");
        // Returns an empty string when no id is stored.
        return data == null ? "" : data;
    }
    
    @Override
    public void setRatedApp(boolean isRate) {
        putData("is_rate_app", isRate);
    }
    
    @Override
    public boolean getRatedApp() {
        Boolean data = (Boolean) getData("is_rate_app", Reflection.getOrCreateKotlinClass(boolean.class));
        return data != null ? data.booleanValue() : false;
    }
    
    @Override
    public void setAuthorization(String authorization) {
        // Stored without JSON encoding, so the value is kept exactly as given.
        putString("authorization", authorization);
    }
    
    @Override
    public String getAuthorization() {
        return getString("authorization");
    }
    
    @Override
    public void setCurrentThemeId(int themeId) {
        putData("current_theme", themeId);
    }
    
    @Override
    public int getCurrentThemeId() {
        Integer data = (Integer) getData("current_theme", Reflection.getOrCreateKotlinClass(int.class));
        // Falls back to theme id 1 when nothing is stored or decoding fails.
        return data != null ? data.intValue() : 1;
    }
    
    @Override
    public void setCurrentThemeBackgroundId(int backgroundId) {
        putData("current_theme_background", backgroundId);
    }
    
    @Override
    public int getCurrentThemeBackgroundId() {
        Integer data = (Integer) getData("current_theme_background", Reflection.getOrCreateKotlinClass(int.class));
        // Falls back to -1 when nothing is stored or decoding fails.
        return data != null ? data.intValue() : -1;
    }
    
    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is. The
        // declared return type only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
