/*
 * Reads and writes app flags, a timestamp and strings in one private SharedPreferences file named
 * share_date. Each typed accessor names its key constant and delegates to the generic put and get
 * helpers at the end, which reach the file through the application context. Writes use apply, so
 * the in-memory value changes at once while the disk write happens in the background. A key must
 * be read with the type it was written with, since SharedPreferences throws ClassCastException
 * otherwise.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtil {

  /**
   * 是否第一次打开HOME页
   */
  private static final String IS_FIRST_OPEN_HOME = "is_first_open_home";

  /**
   * 是否第一次进入首页
   */
  private static final String IS_FIRST_ENTER_HOME_PAGE = "is_first_enter_home";

  /**
   * 是否第一次在专题页
   */
  private static final String IS_FIRST_IN_TOPIC_PAGE = "is_first_in_topic_page";

  /**
   * 是否获取过网络权限
   */
  private static final String IS_GET_INTERNET_PERMISSION = "is_get_internet_permission";

  /**
   * 是否显示向上滑动后的引导动画
   */
  private static final String IS_SHOW_SCROLL_GUIDE_ANIM = "is_show_scroll_guide_anim";

  /**
   * 是否显示点赞后的引导动画
   */
  private static final String IS_SHOW_LIKE_GUIDE_ANIM = "is_show_like_guide_anim";

  /**
   * 是否是第一次打开APP
   */
  private static final String IS_FIRST_OPEND_APP = "is_first_opend_app";

  /**
   * 上一次展示应用通知弹窗的时间
   */
  private static final String IS_LAST_SHOW_NOTIFICATION_DIALOG = "is_last_show_notification_dialog";

  /**
   * 是否开启了青少年模式
   */
  private static final String IS_OPEN_TEENAGER_MODE = "is_open_teenager_mode";

  /**
   * 青少年模式密码
   */
  private static final String TEENAGER_MODE_PASSWORD = "teenager_mode_password";

  /**
   * Boolean keys written and read by the topic button and statement dialog accessors below.
   */
  private static final String IS_CLICK_TOPIC_BUTTON = "is_click_topic_button";

  private static final String IS_SHOW_TOPIC_BUTTON_TIPS_DIALOG = "is_show_topic_button_tips_dialog";

  private static final String IS_SHOW_STATEMENT_DIALOG = "is_show_statement_dialog";


  /**
   * 设置是否显示过免责声明弹窗
   */
  public static void setShowStatementDialog(Context context, boolean isShow) {
    // Setters write through putBoolean, so getters see the new value at once, even before it
    // reaches disk.
    putBoolean(context, IS_SHOW_STATEMENT_DIALOG, isShow);
  }

  /**
   * 是否显示过免责声明弹窗
   */
  public static Boolean isShowStatementDialog(Context context) {
    // The stored primitive is boxed to Boolean and is never null, because a default is given.
    return getBoolean2(context, IS_SHOW_STATEMENT_DIALOG, false);
  }

  /**
   * 设置是否点击过专题按钮
   */
  public static void setClickTopicButton(Context context, boolean isClick) {
    putBoolean(context, IS_CLICK_TOPIC_BUTTON, isClick);
  }

  /**
   * 是否点击过专题按钮
   */
  public static boolean isClickTopicButton(Context context) {
    // Defaults to false, so the button counts as unclicked until setClickTopicButton(true) runs.
    return getBoolean2(context, IS_CLICK_TOPIC_BUTTON, false);
  }

  /**
   * 设置是否显示过进入专题按钮时的提示
   */
  public static void setShowTopicButtonTipsDialog(Context context, boolean isShow) {
    putBoolean(context, IS_SHOW_TOPIC_BUTTON_TIPS_DIALOG, isShow);
  }

  /**
   * 是否显示过进入专题按钮时的提示
   */
  public static boolean isShowTopicButtonTipsDialog(Context context) {
    return getBoolean2(context, IS_SHOW_TOPIC_BUTTON_TIPS_DIALOG, false);
  }

  public static boolean isFirstOpenHome(Context context) {
    // Defaults to true, so this reports a first visit until false is stored. The next two getter
    // and setter pairs follow the same pattern.
    return getBoolean2(context, IS_FIRST_OPEN_HOME, true);
  }

  public static void setFirstOpenHome(Context context, boolean openHome) {
    putBoolean(context, IS_FIRST_OPEN_HOME, openHome);
  }

  public static boolean isFirstEnterHome(Context context) {
    return getBoolean2(context, IS_FIRST_ENTER_HOME_PAGE, true);
  }

  public static void setFirstEnterHome(Context context, boolean firstEnterHome) {
    putBoolean(context, IS_FIRST_ENTER_HOME_PAGE, firstEnterHome);
  }

  public static boolean isFirstInTopicPage(Context context) {
    return getBoolean2(context, IS_FIRST_IN_TOPIC_PAGE, true);
  }

  public static void setFirstInTopicPage(Context context, boolean firstInTopicPage) {
    putBoolean(context, IS_FIRST_IN_TOPIC_PAGE, firstInTopicPage);
  }

  public static boolean isGetInternetPermission(Context context) {
    // Defaults to false until setGetInternetPermission(true) stores otherwise.
    return getBoolean2(context, IS_GET_INTERNET_PERMISSION, false);
  }

  public static void setGetInternetPermission(Context context, boolean getInternetPermission) {
    putBoolean(context, IS_GET_INTERNET_PERMISSION, getInternetPermission);
  }

  /**
   * 向上滑动后显示的引导动画
   */
  public static boolean isShowScrollGuideAnim(Context context) {
    // Both guide animation flags default to false when unset.
    return getBoolean2(context, IS_SHOW_SCROLL_GUIDE_ANIM, false);
  }

  /**
   * 向上滑动后显示的引导动画
   */
  public static void setShowScrollGuideAnim(Context context, boolean showAnim) {
    putBoolean(context, IS_SHOW_SCROLL_GUIDE_ANIM, showAnim);
  }

  /**
   * 点赞后显示的引导动画
   */
  public static boolean isShowLikeGuideAnim(Context context) {
    return getBoolean2(context, IS_SHOW_LIKE_GUIDE_ANIM, false);
  }

  /**
   * 点赞后显示的引导动画
   */
  public static void setShowLikeGuideAnim(Context context, boolean showAnim) {
    putBoolean(context, IS_SHOW_LIKE_GUIDE_ANIM, showAnim);
  }


  /**
   * 是否第一次打开APP
   */
  public static boolean isFirstOpenedApp(Context context) {
    // Unlike the other first-time flags, this one defaults to false when nothing is stored.
    return getBoolean2(context, IS_FIRST_OPEND_APP, false);
  }

  /**
   * 是否第一次打开APP
   */
  public static void setFirstOpenedApp(Context context, boolean firstOpended) {
    putBoolean(context, IS_FIRST_OPEND_APP, firstOpended);
  }

  /**
   * 获取上次显示通知弹窗的时间
   */
  public static long getLastShowNotificationDialog(Context context) {
    // Returns 0 when nothing has been stored yet.
    return getLong2(context, IS_LAST_SHOW_NOTIFICATION_DIALOG, 0);
  }

  /**
   * 设置上次显示通知弹窗的时间
   */
  public static void setLastShowNotificationDialog(Context context, long showNotificationDialog) {
    // Overwrites the previous time, so only the latest value is kept.
    putLong(context, IS_LAST_SHOW_NOTIFICATION_DIALOG, showNotificationDialog);
  }

  /**
   * 获取是否开启青少年模式
   */
  public static Boolean isOpenTeenagerMode(Context context) {
    // Off (false) when nothing is stored.
    return getBoolean2(context, IS_OPEN_TEENAGER_MODE, false);
  }

  /**
   * 设置是否开启青少年模式
   */
  public static void setOpenTeenagerMode(Context context, boolean isOpen) {
    putBoolean(context, IS_OPEN_TEENAGER_MODE, isOpen);
  }

  /**
   * 获取青少年模式密码
   */
  public static String getTeenagerModePassword(Context context) {
    // Returns an empty string when no password is stored.
    return getString2(context, TEENAGER_MODE_PASSWORD, "");
  }

  /**
   * 设置青少年模式密码
   */
  public static void setTeenagerModePassword(Context context, String password) {
    putString(context, TEENAGER_MODE_PASSWORD, password);
  }


  public static void saveRegisterId(Context context, String id) {
    // Stored in the same share_date file under the literal key is_register_id rather than under a
    // named constant.
    putString(context, "is_register_id", id);
  }

  public static void putString(Context context, String key, String value) {
    // Going through the application context lets any Context, such as an Activity or Service,
    // reach the same file.
    Context applicationContext = context.getApplicationContext();
    SharedPreferences sharedData =
        applicationContext.getSharedPreferences("share_date", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sharedData.edit();
    // Passing null removes the key, so the getter then returns its default.
    editor.putString(key, value);
    editor.apply();
  }

  public static void putBoolean(Context context, String key, Boolean value) {
    Context applicationContext = context.getApplicationContext();
    SharedPreferences sharedData =
        applicationContext.getSharedPreferences("share_date", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sharedData.edit();
    // A null Boolean fails here with NullPointerException when it is unboxed for putBoolean.
    editor.putBoolean(key, value);
    editor.apply();
  }

  public static void putLong(Context context, String key, long value) {
    Context app = context.getApplicationContext();
    SharedPreferences sharedData = app.getSharedPreferences("share_date", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sharedData.edit();
    editor.putLong(key, value);
    editor.apply();
  }

  public static boolean getBoolean2(Context context, String key, boolean defaultValue) {
    // Each getter opens the file by name on every call. The framework caches the instance per
    // name, so repeated calls are cheap.
    SharedPreferences sharedData =
        context.getApplicationContext().getSharedPreferences("share_date", Context.MODE_PRIVATE);
    return sharedData.getBoolean(key, defaultValue);
  }

  public static String getString2(Context context, String key, String defaultVaule) {
    SharedPreferences sharedData =
        context.getApplicationContext().getSharedPreferences("share_date", Context.MODE_PRIVATE);
    return sharedData.getString(key, defaultVaule);
  }

  /**
   * Returns defaultValue only when the key is missing.
   */
  public static long getLong2(Context context, String key, long defaultValue) {
    SharedPreferences shared = context.getApplicationContext()
        .getSharedPreferences("share_date", Context.MODE_PRIVATE);
    return shared.getLong(key, defaultValue);
  }
}
