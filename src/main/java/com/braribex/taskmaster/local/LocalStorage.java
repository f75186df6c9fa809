/*
 * Contract for a key-value store of app settings. It offers raw string access by key (getString,
 * putString, remove), generic typed access through putData and getData, and a named getter and
 * setter for each setting. LocalData implements it over SharedPreferences, with the values stored
 * as JSON text.
 */
package com.braribex.taskmaster.local;

import com.braribex.taskmaster.data.model.WidgetSetting;

import kotlin.reflect.KClass;

import kotlin.Pair;

public interface LocalStorage {
    
    public abstract long getTimeShowIntro();
    
    public abstract void setShowWelcomeBack(Pair<Boolean, Long> showWelcomeBack);
    
    public abstract Pair<Boolean, Long> getShowWelcomeBack();
    
    public abstract void setUsingBGTheme(boolean isUsingBGTheme);
    
    public abstract boolean isUsingBGTheme();
    
    public abstract void setWidgetSetting(WidgetSetting widgetSetting);
    
    public abstract WidgetSetting getWidgetSetting();
    
    public abstract void setTimeShowIntro(long time);
    
    public abstract String getString(String key);
    
    public abstract void putString(String key, String value);
    
    public abstract void remove(String key);
    
    public abstract void setFirstOpen(boolean isFirstOpen);
    
    public abstract boolean isFirstOpen();
    
    public abstract void setCanPostNotify(boolean value);
    
    public abstract boolean getCanPostNotify();
    
    public abstract <T> void putData(String key, T value);
    
    /**
     * Has no runtime type to decode into; LocalData always decodes the stored text as a String.
     */
    public abstract <T> T getData(String key);
    
    /**
     * The KClass names the type the stored value is decoded into; LocalData returns null when the
     * key is missing or the text does not decode.
     */
    public abstract <T> T getData(String key, KClass<T> clazz);
    
    public abstract void setIdWidgetFull(String value);
    
    public abstract String getIdWidgetFull();
    
    public abstract void setRatedApp(boolean isRate);
    
    public abstract boolean getRatedApp();
    
    public abstract void setAuthorization(String authorization);
    
    public abstract String getAuthorization();
    
    public abstract void setCurrentThemeId(int themeId);
    
    public abstract int getCurrentThemeId();
    
    public abstract void setCurrentThemeBackgroundId(int backgroundId);
    
    public abstract int getCurrentThemeBackgroundId();
}
