/*
 * Builds a two-pane settings screen: a left column of category entries and a right panel that
 * shows the rows of the selected category. onCreate fills the column through populateCategories,
 * restores the last category from saved state or the launch intent, and calls showCategory.
 * showCategory builds a page with buildPage or takes it from pageCache, swaps it into the panel,
 * and calls linkFocus to wire left and right remote navigation between the two panes. buildPage
 * sets the shared page field first, and every add helper (addHeader, addNote, addRow,
 * addChoiceRows, addToggleRow) appends to that field, so they must run while page holds the layout
 * being built.
 */
package tss.t.youtube.tv.ui.settings;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortevo.sharedutils.prefs.GlobalPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.text.StringsKt;

import app.core.ActionClickListener;
import app.core.ActionHandler;
import app.core.ActivityHelper;
import app.core.AnalyticsLogger;
import app.core.AutoplayPrefSetter;
import app.core.DeferredTask2;
import app.core.InjectableActivity;
import app.core.ChoiceClickHandler;
import app.core.ClickListener;
import app.core.DevModeGetter;
import app.core.DevModeSetter;
import app.core.DeviceIdentity;
import app.core.DeviceType;
import app.core.DownloaderInfo;
import app.core.FocusChangeListener2;
import app.core.FontCache;
import kotlin.jvm.internal.Intrinsics;
import app.core.LiteMode;
import app.core.LiteModeSettings;
import app.core.NavigationEvent;
import app.core.PhoneCodeClickListener;
import app.core.PhoneEnabledGetter;
import app.core.ThunkFunction0;
import kotlin.ranges.RangesKt;
import app.core.PlayerRenderer;
import app.core.RemoteControlManager;
import app.core.RemoteStateSnapshot;
import app.core.HostPingHandler;
import app.core.SwitchedFunction3;
import app.core.SettingsCallback;
import app.core.SettingsChangeHandler;
import app.core.SettingsClickHandler;
import app.core.SettingsService;
import app.core.TextTransform;
import app.core.ToggleSettingBinder;
import app.core.UiTaskRunnable;

import tss.t.youtube.tv.R;

public final class SettingsActivity extends InjectableActivity {
 /**
  * Each entry holds the native language name (row title), a label (row subtitle) and the language
  * code that is stored as the selected value.
  */
 public static final List<Triple<String, String, String>> languages;
 /**
  * Each entry holds a country code (stored value) and a display name; buildPage turns it into a
  * row titled with the name and subtitled with the code.
  */
 public static final List<Pair<String, String>> countries;
 public SettingsService service;
 public GlobalPreferences preferences;
 public LinearLayout categoriesView;
 public LinearLayout panelContent;
 public TextView panelTitle;
 public TextView panelSubtitle;
 public LayoutInflater inflater;
 /**
  * The category whose page is in the panel; it is saved in onSaveInstanceState and used by
  * onBackPressed to return focus to the column.
  */
 public DeviceType selectedCategory;
 public int position;
 /**
  * Target layout for all add helpers; buildPage reassigns it, so it points at the most recently
  * built page rather than the one on screen.
  */
 public LinearLayout page;
 public ContextThemeWrapper fastContext;
 public Typeface typeface;
 /**
  * Insertion order matches the order of DeviceType.entries minus skipped entries, and onCreate
  * relies on that order to pick the first category as its fallback.
  */
 public final LinkedHashMap<DeviceType, View> categoryViews = new LinkedHashMap<>();
 /**
  * Pages built once are kept here and reattached on later visits, so their rows keep the text they
  * had when they were built.
  */
 public final HashMap<DeviceType, LinearLayout> pageCache = new HashMap<>();

 static {
  ArraysKt.toSet(new DeviceType[]{DeviceType.ACCOUNT, DeviceType.ABOUT});
  languages = ArraysKt.asList(new Triple[]{
  new Triple<>("Tiếng Việt", "Việt Nam", "vi"),
  new Triple<>("English", "Tiếng Anh", "en"),
  new Triple<>("हिन्दी", "Tiếng Hindi (Ấn Độ)", "hi"),
  new Triple<>("Português", "Tiếng Bồ Đào Nha (Brazil)", "pt"),
  new Triple<>("Bahasa Indonesia", "Tiếng Indonesia", "id"),
  new Triple<>("Español", "Tiếng Tây Ban Nha (Mexico)", "es"),
  new Triple<>("日本語", "Tiếng Nhật", "ja"),
  new Triple<>("اردو", "Tiếng Urdu (Pakistan)", "ur"),
  new Triple<>("Deutsch", "Tiếng Đức", "de"),
  new Triple<>("Filipino", "Tiếng Philippines", "fil"),
  new Triple<>("Türkçe", "Tiếng Thổ Nhĩ Kỳ", "tr"),
  new Triple<>("Русский", "Tiếng Nga", "ru"),
  new Triple<>("ไทย", "Tiếng Thái", "th"),
  new Triple<>("한국어", "Tiếng Hàn", "ko"),
  new Triple<>("Français", "Tiếng Pháp", "fr")
  });

  countries = ArraysKt.asList(new Pair[]{
  new Pair<>("VN", "Việt Nam"),
  new Pair<>("US", "Hoa Kỳ"),
  new Pair<>("IN", "Ấn Độ"),
  new Pair<>("BR", "Brazil"),
  new Pair<>("ID", "Indonesia"),
  new Pair<>("MX", "Mexico"),
  new Pair<>("JP", "Nhật Bản"),
  new Pair<>("PK", "Pakistan"),
  new Pair<>("DE", "Đức"),
  new Pair<>("PH", "Philippines"),
  new Pair<>("TR", "Thổ Nhĩ Kỳ"),
  new Pair<>("GB", "Vương quốc Anh"),
  new Pair<>("RU", "Nga"),
  new Pair<>("TH", "Thái Lan"),
  new Pair<>("KR", "Hàn Quốc")
  });
 }

 /**
  * Returns a snapshot of the layout's direct children in index order; nested views are not
  * included, and an empty layout gives an empty list.
  */
 public static ArrayList<View> getChildViews(LinearLayout linearLayout) {
  IntProgression range = RangesKt.until(0, linearLayout.getChildCount());
  ArrayList<View> views = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
  IntProgressionIterator iterator = (IntProgressionIterator) range.iterator();
  while (iterator.hasNext()) {
  views.add(linearLayout.getChildAt(iterator.nextInt()));
  }
  return views;
 }

 /**
  * Bit 16 of the flags decides whether the callback is dropped, and the row is never activated.
  * With 24 (16+8) the bit is set and the row gets no click listener; with 8 the bit is clear and
  * the callback is kept.
  */
 public static NavigationEvent addRowWithDefaults(SettingsActivity settingsActivity, String str, String str2, String str3, Function1 callback, int i) {
 return settingsActivity.addRow(str, str2, str3, false, (i & 16) != 0 ? null : callback);
 }

 @Override
 public final void onCreate(Bundle savedInstanceState) {
 super.onCreate(savedInstanceState);
 // Immersive sticky fullscreen: hides status and navigation bars
 final int IMMERSIVE_FLAGS = 5894;
 getWindow().getDecorView().setSystemUiVisibility(IMMERSIVE_FLAGS);
 setContentView(R.layout.activity_settings);

 this.preferences = GlobalPreferences.instance(this);
 this.inflater = ActivityHelper.layoutInflater(this);
 this.fastContext = new ContextThemeWrapper(this, R.style.ThemeOverlay_TSYoutube_FastText);
 this.typeface = FontCache.get(this, 500);

 TextTransform transform = new TextTransform(2);
 // Joins the language entries with single spaces, using no length limit (-1) and no prefix or
 // suffix, then hands the text to a background thread named settings-fonts.
 final String joinedText = CollectionsKt.joinToString(languages, " ", "", "", -1, "...", transform);
 new Thread(new DeferredTask2(this, joinedText, 5), "settings-fonts").start();

 this.categoriesView = (LinearLayout) findViewById(R.id.settings_categories);
 this.panelContent = (LinearLayout) findViewById(R.id.panel_content);
 this.panelTitle = findViewById(R.id.panel_title);
 this.panelSubtitle = findViewById(R.id.panel_subtitle);
 TextView versionView = findViewById(R.id.settings_version);
 String currentVersion = "26.04.01014";
 String formattedVersion = getString(R.string.settings_version_line, currentVersion);
 versionView.setText(formattedVersion);

 populateCategories();

 // The category is looked up in this order: saved instance state, then the intent extra, then the
 // first entry in the column. An unknown name makes valueOf throw, and the catch turns that into a
 // fallback.
 DeviceType lastCategory = null;
 if (savedInstanceState != null) {
  String categoryName = savedInstanceState.getString("settings_category");
  if (categoryName != null) {
  try {
  lastCategory = DeviceType.valueOf(categoryName);
  } catch (Throwable e) {
  // Invalid category name, keep null
  }
  }
 }
 if (lastCategory == null) {
  String categoryName = getIntent().getStringExtra("settings_category");
  if (categoryName != null) {
  try {
  lastCategory = DeviceType.valueOf(categoryName);
  } catch (Throwable e) {
  // Invalid category name, keep null
  }
  }
 }
 // A category that is known but has no column entry, such as DEVELOPER when it is hidden, also
 // falls back. next() assumes populateCategories added at least one entry, or it throws.
 if (lastCategory == null || !this.categoryViews.containsKey(lastCategory)) {
  lastCategory = this.categoryViews.keySet().iterator().next();
 }
 // showCategory runs before the focus request, so the panel and its focus links exist before the
 // column entry gets focus.
 showCategory(lastCategory);
 View categoryView = this.categoryViews.get(lastCategory);
 if (categoryView != null) {
  categoryView.requestFocus();
 }

 getWindow().getDecorView().post(new UiTaskRunnable(this, 3));
 }

 @Override
 public final void onResume() {
 super.onResume();
 AnalyticsLogger.logScreenView("settings", "settings");
 }

 @Override
 public final void onSaveInstanceState(Bundle outState) {
 super.onSaveInstanceState(outState);
 if (this.selectedCategory != null) {
  outState.putString("settings_category", this.selectedCategory.name());
 }
 }

 @Override
 public final void onBackPressed() {
 // Walks from the focused view up through its parents. If panelContent is an ancestor, Back moves
 // focus to the selected category entry and consumes the event; otherwise the default Back
 // behaviour runs.
 View focused = getCurrentFocus();
 if (focused != null) {
  View current = focused;
  while (current != null) {
  if (current == this.panelContent) {
  View categoryView = this.categoryViews.get(this.selectedCategory);
  if (categoryView != null) {
  categoryView.requestFocus();
  }
  return;
  }
  ViewParent parent = current.getParent();
  current = parent instanceof View ? (View) parent : null;
  }
 }
 super.onBackPressed();
 }

 public final void populateCategories() {
 // Clearing both the views and the map keeps them matched when this method is called again.
 this.categoriesView.removeAllViews();
 this.categoryViews.clear();
 for (DeviceType category : (AbstractList<DeviceType>) DeviceType.entries) {
  if (category == DeviceType.DEVELOPER) {
  String DEV_PREFS_NAME = "dev_mode";
  SharedPreferences devModePrefs = getApplicationContext().getSharedPreferences(DEV_PREFS_NAME, 0);
  // Only the presence of the key is checked, so DEVELOPER is listed even when the stored value is
  // false.
  if (!devModePrefs.contains("enabled")) {
  continue; // Skip adding to view
  }
  }
  View view = this.inflater.inflate(R.layout.item_settings_category, this.categoriesView, false);
  // A generated id is needed because linkFocus refers to this view by id as a focus target.
  view.setId(View.generateViewId());

  ImageView icon = view.findViewById(R.id.category_icon);
  icon.setImageResource(category.iconRes);

  TextView typefaceView = view.findViewById(R.id.category_label);
  typefaceView.setTypeface(this.typeface);
  typefaceView.setText(category.title);

  view.setOnFocusChangeListener(new FocusChangeListener2(this, category, 0));
  view.setOnClickListener(new ActionClickListener(this, 2));
  this.categoriesView.addView(view);
  this.categoryViews.put(category, view);
 }
 }

 public final void showCategory(DeviceType category) {
 // The check on the child count lets the first call build a page even when the category already
 // matches, for example after a restore.
 if (this.selectedCategory == category && this.panelContent.getChildCount() > 0) return;
 this.selectedCategory = category;
 // Update category highlight states
 for (Map.Entry<DeviceType, View> entry : categoryViews.entrySet()) {
  View view = entry.getValue();
  boolean activated = (entry.getKey() == category);
  view.setActivated(activated);
 }
 // Update panel header
 this.panelTitle.setText(category.title);
 this.panelSubtitle.setText(category.subtitle);
 // The phone page is always rebuilt
 if (category == DeviceType.PHONE) {
  // Removing the cached page forces buildPage to run again, so the phone page re-reads the remote
  // state and its toggle value on every visit.
  this.pageCache.remove(DeviceType.PHONE);
 }
 LinearLayout pageLayout = this.pageCache.get(category);
 if (pageLayout == null) {
  pageLayout = buildPage(category);
  this.pageCache.put(category, pageLayout);
 }
 this.panelContent.removeAllViews();
 this.panelContent.addView(pageLayout);
 View scroll = findViewById(R.id.panel_scroll);
 // Resets the scroll to the top, because a cached page would otherwise appear at the offset the
 // previous page was left at.
 scroll.scrollTo(0, 0);
 // Must run after the page is attached, so the ids it links belong to the current rows.
 linkFocus(category, pageLayout);
 }

 public final void linkFocus(DeviceType category, LinearLayout page) {
 // The selected category view's id is the target for LEFT from panel.
 View selectedView = categoryViews.get(category);
 // If the category has no entry, the id falls back to NO_ID and rows get no explicit left target.
 int categoryViewId = selectedView != null ? selectedView.getId() : View.NO_ID;
 // Gather the focusable children (skip non-focusable notes/headers).
 ArrayList<View> allChildren = getChildViews(page);
 ArrayList<View> focusable = new ArrayList<>();
 for (View child : allChildren) {
  // Only direct children count, and the headers and notes created here are plain TextViews that
  // are not made focusable, so only rows are linked.
  if (child.isFocusable()) {
  focusable.add(child);
  }
 }
 for (View v : focusable) {
  v.setNextFocusLeftId(categoryViewId);
 }
 // Right from any category enters the first focusable row of the panel.
 int firstId = focusable.isEmpty() ? View.NO_ID : focusable.get(0).getId();
 for (View v : categoryViews.values()) {
 v.setNextFocusRightId(firstId);
 }
 }

 public final NavigationEvent addRow(String title, String subtitle, String value, boolean activated, Function1 callback) {
 // Inflated with page as the parent so the layout params resolve, but attached only by the
 // explicit addView below.
 View row = this.inflater.inflate(R.layout.item_settings_row, this.page, false);
 row.setId(View.generateViewId());
 NavigationEvent holder = new NavigationEvent(this, row);
 holder.title.setText(title);
 holder.subtitle.setText(subtitle != null ? subtitle : "");
 // Blank subtitles are hidden as well as null ones; for example "  " gives GONE.
 holder.subtitle.setVisibility(subtitle == null || StringsKt.isBlank(subtitle) ? View.GONE : View.VISIBLE);
 holder.value.setText(value != null ? value : "");
 row.setActivated(activated);
 if (callback != null) {
  row.setOnClickListener(new ClickListener(callback, holder, 0));
 }
 this.page.addView(row);
 return holder;
 }

 public final void addChoiceRows(List options, Object currentValue, Function1 callback) {
 // The list is shared with every row's ChoiceClickHandler and filled as rows are added, so by the
 // time a click happens it holds a (value, holder) pair for every option.
 ArrayList holders = new ArrayList();
 for (Iterator it = options.iterator(); it.hasNext(); ) {
  Pair pair = (Pair) it.next();
  Object optionValue = pair.getFirst();
  Pair display = (Pair) pair.getSecond();
  // The comparison is null-safe. With currentCode "vi", only the first language row gets the ●
  // mark and the activated state.
  boolean isSelected = Intrinsics.areEqual(optionValue, currentValue);
  String mark = isSelected ? "●" : "";
  NavigationEvent holder = addRow(
  (String) display.getFirst(),
  (String) display.getSecond(),
  mark,
  isSelected,
  new ChoiceClickHandler(holders, callback, optionValue)
  );
  holders.add(new Pair(optionValue, holder));
 }
 }

 public final LinearLayout buildPage(DeviceType category) {
 LinearLayout container = new LinearLayout(this);
 container.setOrientation(LinearLayout.VERTICAL);
 container.setLayoutParams(new ViewGroup.LayoutParams(
  ViewGroup.LayoutParams.MATCH_PARENT, 
  ViewGroup.LayoutParams.WRAP_CONTENT));
 this.page = container;

 // Build the page content for the category
 switch (category.ordinal()) {
  case 0: {
  // Content language and region
  String configurationTitle = getString(R.string.settings_content_language);
  addHeader(configurationTitle);
  List<Pair<String, Pair<String, String>>> langChoices = new ArrayList<>();
  for (Triple item : languages) {
   String name = (String) item.getFirst();
   String label = (String) item.getSecond();
   String code = (String) item.getThird();
   Pair<String, String> pair = new Pair<>(name, label);
   Pair entry = new Pair(code, pair);
   langChoices.add(entry);
  }
  // A missing preference gives "vi", and the null check covers a null value stored under the key.
  String item1 = this.preferences.getString("preferred_language_data", "vi");
  String currentCode = item1 != null ? item1 : "vi";
  ActionHandler callback1 = new ActionHandler(this, 1);
  addChoiceRows(langChoices, currentCode, callback1);
  String configurationTitle2 = getString(R.string.settings_region);
  addHeader(configurationTitle2);
  List<Pair<String, Pair<String, String>>> countryChoices = new ArrayList<>();
  for (Pair country : countries) {
   String code2 = (String) country.getFirst();
   String name2 = (String) country.getSecond();
   // The pair order here (name, code) makes the row title the country name and the subtitle its
   // code, for example "Việt Nam" / "VN".
   Pair<String, String> entry2 = new Pair(name2, code2);
   Pair pair2 = new Pair(code2, entry2);
   countryChoices.add(pair2);
  }
  String item2 = this.preferences.getString("preferred_country_data", "VN");
  String currentCountry = item2 != null ? item2 : "VN";
  SettingsCallback callback2 = new SettingsCallback(this, 2);
  addChoiceRows(countryChoices, currentCountry, callback2);
  break;
  }
  case 1: {
  // Autoplay and interface mode
  addHeader(getString(R.string.settings_autoplay_header));
  SharedPreferences playerPrefs = getSharedPreferences("player_prefs", 0);
  addToggleRow(getString(R.string.settings_autoplay), getString(R.string.settings_autoplay_sub),
   new ThunkFunction0(playerPrefs, 13), new AutoplayPrefSetter(playerPrefs, 2));
  addHeader(getString(R.string.settings_ui_header));
  // The lite state text is fixed when the page is built; because the page is cached, it does not
  // change until the activity is recreated.
  String liteState = getString(LiteModeSettings.isLiteActive(this) ? R.string.settings_lite_state_lite
   : R.string.settings_lite_state_full);
  Pair autoChoice = new Pair<>(LiteMode.AUTO, new Pair<>(getString(R.string.settings_lite_auto),
   getString(R.string.settings_lite_auto_sub, liteState)));
  Pair onChoice = new Pair<>(LiteMode.ON, new Pair<>(getString(R.string.settings_lite_on),
   getString(R.string.settings_lite_on_sub)));
  Pair offChoice = new Pair<>(LiteMode.OFF, new Pair<>(getString(R.string.settings_lite_off),
   getString(R.string.settings_lite_off_sub)));
  addChoiceRows(ArraysKt.asList(new Pair[]{autoChoice, onChoice, offChoice}), LiteModeSettings.getMode(this),
   new SettingsClickHandler(this, 0));
  break;
  }
  case 2: {
  // Phone remote
  addToggleRow(getString(R.string.settings_phone_enabled), getString(R.string.settings_phone_enabled_sub),
   new PhoneEnabledGetter(this, 6), new SettingsChangeHandler(this, 0));
  addHeader(getString(R.string.settings_phone_link_header));
  // Flags 24 drop the callback, so this row gets its click listener from the setOnClickListener
  // call below, which also gets the hidden code view.
  NavigationEvent codeRow = addRowWithDefaults(this, getString(R.string.settings_phone_get_code),
   getString(R.string.settings_phone_get_code_sub), "\u203a", null, 24);
  TextView codeView = new TextView(this.fastContext);
  codeView.setTypeface(this.typeface);
  codeView.setTextSize(34.0f);
  codeView.setLetterSpacing(0.12f);
  codeView.setTextColor(getColor(R.color.accent_cyan));
  codeView.setGravity(Gravity.CENTER);
  codeView.setPadding(0, dpToPx(12), 0, dpToPx(4));
  // The code view is hidden until the row's click listener acts on it, and it is added right after
  // the row so it shows beneath it.
  codeView.setVisibility(View.GONE);
  this.page.addView(codeView);
  addNote(getString(R.string.settings_phone_steps));
  RemoteStateSnapshot remoteState = RemoteControlManager.stateFlow.getValue();
  String connectedDevice = remoteState != null ? remoteState.deviceName : null;
  // The connected-device note is added only when the current remote state has a device name.
  if (connectedDevice != null) {
   addNote(getString(R.string.settings_phone_connected, connectedDevice));
  }
  codeRow.root.setOnClickListener(new PhoneCodeClickListener(codeRow, this, codeView));
  break;
  }
  case 3:
  // Account
  addRowWithDefaults(this, getString(R.string.settings_account_open),
   getString(R.string.settings_account_open_sub), "\u203a", new SettingsClickHandler(this, 4), 8);
  addNote(getString(R.string.settings_account_note));
  break;
  case 4:
  // Community
  addRowWithDefaults(this, getString(R.string.settings_community_donate),
   getString(R.string.settings_community_donate_sub), "\u2665", new SettingsChangeHandler(this, 1), 8);
  addRowWithDefaults(this, getString(R.string.settings_community_groups),
   getString(R.string.settings_community_groups_sub), "\u203a", new SwitchedFunction3(this, 2), 8);
  break;
  case 5: {
  // About
  addRowWithDefaults(this, getString(R.string.settings_about_version), null, "26.04.01014",
   new SettingsClickHandler(this, 1), 8);
  addRowWithDefaults(this, getString(R.string.settings_about_device),
   getString(R.string.settings_about_device_sub), DeviceIdentity.describe(this), null, 24);
  String downloader = DownloaderInfo.label;
  // The downloader row is skipped when the label is empty.
  if (downloader.length() > 0) {
   addRowWithDefaults(this, getString(R.string.settings_about_downloader), null, downloader, null, 24);
  }
  addRowWithDefaults(this, getString(R.string.update_check), getString(R.string.settings_about_update_sub),
   "\u203a", new app.core.ActionHandler3.Update(this), 8);
  break;
  }
  case 6:
  // Developer
  addToggleRow(getString(R.string.settings_dev_mode), getString(R.string.settings_dev_mode_on),
   new DevModeGetter(this, 6), new DevModeSetter(this, 2));
  // The subtitle shows the host of PlayerRenderer.defaultLabel.
  addRowWithDefaults(this, getString(R.string.settings_dev_ping), PlayerRenderer.defaultLabel.host, "\u203a", new HostPingHandler(this), 8);
  addNote(getString(R.string.settings_dev_note));
  break;
  }
 return this.page;
 }

 public final void addHeader(String title) {
 ContextThemeWrapper ctx = this.fastContext;
 TextView header = new TextView(ctx);
 header.setTypeface(this.typeface);
 header.setText(title);
 header.setTextColor(getColor(R.color.text_tertiary));
 header.setTextSize(14.0f);
 header.setLetterSpacing(0.06f);
 int paddingStart = dpToPx(4);
 // The first child of a page gets no top padding, so a header that opens a page sits flush with
 // the panel title; later headers get 18dp of separation.
 header.setPadding(paddingStart, 
  this.page.getChildCount() == 0 ? 0 : dpToPx(18), 
  0, 
  dpToPx(10));
 this.page.addView(header);
 }

 public final void addNote(String text) {
 ContextThemeWrapper ctx = this.fastContext;
 TextView note = new TextView(ctx);
 note.setTypeface(this.typeface);
 note.setText(text);
 note.setTextColor(getColor(R.color.text_secondary));
 note.setTextSize(15.0f);
 note.setLineSpacing(dpToPx(4), 1.0f);
 int padding = dpToPx(4);
 // Extra bottom padding (12dp against 4dp elsewhere) separates a note from whatever follows it.
 note.setPadding(padding, padding, padding, dpToPx(12));
 this.page.addView(note);
 }

 public final int dpToPx(int value) {
 // The result is truncated, not rounded: at density 1.5, 18dp gives 27px, and at density 1.33, 4dp
 // gives 5.32, which becomes 5px.
 return (int) (value * getResources().getDisplayMetrics().density);
 }

 public final void addToggleRow(String title, String subtitle, Function0 getter, Function1 setter) {
 // The getter is invoked twice, once for the On/Off text and once for the activated state, so both
 // reflect its value when the row is built.
 String currentValue = getString(((Boolean) getter.invoke()).booleanValue() ? R.string.settings_on : R.string.settings_off);
 // The binder receives the setter, the getter, and the activity for its click handling.
 ToggleSettingBinder callback = new ToggleSettingBinder(setter, getter, this);
 addRow(title, subtitle, currentValue, (Boolean) getter.invoke(), callback);
 }
}
