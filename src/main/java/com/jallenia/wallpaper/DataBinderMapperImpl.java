/*
 * Turns a layout resource id plus an inflated root view into the matching data binding object for
 * 70 layouts, and answers the reverse lookups the binding runtime asks for. getDataBinder
 * translates the resource id through sLayoutIdKeys into a dense internal id from 1 to 70. It then
 * routes by (id - 1) / 50 to one of two switch methods, which check the root view's tag string
 * before constructing the binding. getLayoutId goes the other way, from tag string to resource id,
 * through the LayoutIds table. All tables are static, filled once in static initializers and only
 * read afterwards, so each layout's constant, sLayoutIdKeys entry, switch case and LayoutIds entry
 * must stay in step.
 */
package com.jallenia.wallpaper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.wallpaper.databinding.ActivityAboutUsBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityBaseToolbarViewPagerBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityClassifyBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityCommonTabViewPageBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityEditUserInfo2BindingImpl;
import com.jallenia.wallpaper.databinding.ActivityEncouragmentBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityFeedbackBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityGroupImagePreviewBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityGuessLikeBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityHeadImageBrowseBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityHistoryBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityHotRecommendBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityImageViewPreviewBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityLoanNewBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityLoanResultBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityLoginBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityMainBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityMineContainerBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityMyTypeBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityPowerSplashBindingImpl;
import com.jallenia.wallpaper.databinding.ActivitySearchBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityTextWallpaperBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityTranslateBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityUnitConvertBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityUserEditTypeBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityVideoBrowseBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityWxBindingImpl;
import com.jallenia.wallpaper.databinding.DialogLoginBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentBaseToolbarViewPagerBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentBottomBarBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentClassifyLiveWallpaperBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentCommonTabViewpageBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentCopyTxtBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentCopyTxtListBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentDesktopWallpaperBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentFreewallpaperClassifyTabBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentFreewallpaperDiscoverTabBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentHeadAndEmojiBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentHeadBrowseBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentHeadlineBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentHotRecommendStaticWallpaperBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentInterestWallpaperBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentLiveWallpaperBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentMainBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentMomentsImgBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentMyHistoryBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentRingVpBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentRingWallpaperBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentSettingsBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentSettingsUserBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentStaticWallpaperBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentUserBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentUserEncouragementBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentUserTypeEditBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentVideoBrowseBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentWallpaperBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentWallpaperVideoBindingImpl;
import com.jallenia.wallpaper.databinding.ItemClassifyDesktopBindingImpl;
import com.jallenia.wallpaper.databinding.ItemCommonTabViewpageLayoutBindingImpl;
import com.jallenia.wallpaper.databinding.ItemCopyTxtLayoutBindingImpl;
import com.jallenia.wallpaper.databinding.ItemCopyTxtTypeLayoutBindingImpl;
import com.jallenia.wallpaper.databinding.ItemFreeHomeVpLayoutBindingImpl;
import com.jallenia.wallpaper.databinding.ItemGroupLiveWallpaperBindingImpl;
import com.jallenia.wallpaper.databinding.ItemHotGroupLayoutBindingImpl;
import com.jallenia.wallpaper.databinding.ItemHotRecommendStaticWallpaperLayoutBindingImpl;
import com.jallenia.wallpaper.databinding.ItemLiveWallpaperTypeLayoutBindingImpl;
import com.jallenia.wallpaper.databinding.ItemMomentsLayoutBindingImpl;
import com.jallenia.wallpaper.databinding.ItemStaticLiveWallpaperLayoutBindingImpl;
import com.jallenia.wallpaper.databinding.ItemStaticWallpaperLayoutBindingImpl;
import com.jallenia.wallpaper.databinding.ItemTrendWallpaperLayoutBindingImpl;
import com.szfr.zxbzdd.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every lookup reads the static tables below, so any number of instances
 * behave identically. Adding a layout means touching four places: a LAYOUT_ constant, a put into
 * sLayoutIdKeys, a case in the switch method chosen by (id - 1) / 50, and a tag entry in
 * LayoutIds. Missing any one of them makes the layout either return null from getDataBinder or 0
 * from getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds bindings for internal ids 1 to 50, the ones for which (id - 1) / 50 is 0. Each case
     * accepts only the exact tag string written for that layout. A mismatch, including a tag that
     * is not a String at all, throws IllegalArgumentException naming the layout and the received
     * tag, rather than building a binding of the wrong class. An id outside 1 to 50 matches no
     * case and falls through to the final return null.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
        int internalId, Object tag) {
        // The switch is on the internal id, not the resource id, because resource ids are not
        // small consecutive numbers, while internal ids are dense and known when this class is
        // compiled, as a switch case label requires.
        switch (internalId) {
            // Internal id 1 comes here: (1 - 1) / 50 = 0 selects this method in getDataBinder.
            case  LAYOUT_ACTIVITYABOUTUS:
                //关于我们
                if ("layout/activity_about_us_0".equals(tag)) {
                    return new ActivityAboutUsBindingImpl(component, view);
                }
                // Throwing ends the case; without it, control would fall through into the next
                // case and test the tag against another layout's string.
                throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYBASETOOLBARVIEWPAGER:
                if ("layout/activity_base_toolbar_view_pager_0".equals(tag)) {
                    return new ActivityBaseToolbarViewPagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_base_toolbar_view_pager is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYCLASSIFY:
                if ("layout/activity_classify_0".equals(tag)) {
                    return new ActivityClassifyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_classify is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYCOMMONTABVIEWPAGE:
                if ("layout/activity_common_tab_view_page_0".equals(tag)) {
                    return new ActivityCommonTabViewPageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_common_tab_view_page is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYEDITUSERINFO2:
                if ("layout/activity_edit_user_info2_0".equals(tag)) {
                    return new ActivityEditUserInfo2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_user_info2 is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYENCOURAGMENT:
                if ("layout/activity_encouragment_0".equals(tag)) {
                    return new ActivityEncouragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_encouragment is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYFEEDBACK:
                if ("layout/activity_feedback_0".equals(tag)) {
                    return new ActivityFeedbackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYGROUPIMAGEPREVIEW:
                if ("layout/activity_group_image_preview_0".equals(tag)) {
                    return new ActivityGroupImagePreviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_group_image_preview is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYGUESSLIKE:
                if ("layout/activity_guess_like_0".equals(tag)) {
                    return new ActivityGuessLikeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_guess_like is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYHEADIMAGEBROWSE:
                if ("layout/activity_head_image_browse_0".equals(tag)) {
                    return new ActivityHeadImageBrowseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_head_image_browse is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYHISTORY:
                if ("layout/activity_history_0".equals(tag)) {
                    return new ActivityHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYHOTRECOMMEND:
                if ("layout/activity_hot_recommend_0".equals(tag)) {
                    return new ActivityHotRecommendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hot_recommend is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYIMAGEVIEWPREVIEW:
                if ("layout/activity_image_view_preview_0".equals(tag)) {
                    return new ActivityImageViewPreviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_image_view_preview is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYLOANNEW:
                if ("layout/activity_loan_new_0".equals(tag)) {
                    return new ActivityLoanNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_loan_new is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYLOANRESULT:
                if ("layout/activity_loan_result_0".equals(tag)) {
                    return new ActivityLoanResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_loan_result is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYLOGIN:
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            // Internal id 17: (17 - 1) / 50 = 0, so it is handled here like every activity layout,
            // whose ids run from 1 to 27.
            case  LAYOUT_ACTIVITYMAIN:
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYMINECONTAINER:
                if ("layout/activity_mine_container_0".equals(tag)) {
                    return new ActivityMineContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mine_container is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYMYTYPE:
                if ("layout/activity_my_type_0".equals(tag)) {
                    return new ActivityMyTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_type is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYPOWERSPLASH:
                if ("layout/activity_power_splash_0".equals(tag)) {
                    return new ActivityPowerSplashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_power_splash is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYSEARCH:
                if ("layout/activity_search_0".equals(tag)) {
                    return new ActivitySearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYTEXTWALLPAPER:
                if ("layout/activity_text_wallpaper_0".equals(tag)) {
                    return new ActivityTextWallpaperBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_text_wallpaper is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYTRANSLATE:
                if ("layout/activity_translate_0".equals(tag)) {
                    return new ActivityTranslateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_translate is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYUNITCONVERT:
                if ("layout/activity_unit_convert_0".equals(tag)) {
                    return new ActivityUnitConvertBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_unit_convert is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYUSEREDITTYPE:
                if ("layout/activity_user_edit_type_0".equals(tag)) {
                    return new ActivityUserEditTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_edit_type is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYVIDEOBROWSE:
                if ("layout/activity_video_browse_0".equals(tag)) {
                    return new ActivityVideoBrowseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_browse is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYWX:
                if ("layout/activity_wx_0".equals(tag)) {
                    return new ActivityWxBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wx is invalid. Received: " + tag);
            // The one dialog layout, id 28, sits between the activity and fragment groups.
            // Internal ids follow the alphabetical order of the layout names, so a layout's place
            // in that order fixes its id and its switch method.
            case  LAYOUT_DIALOGLOGIN:
                if ("layout/dialog_login_0".equals(tag)) {
                    return new DialogLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
            // Fragment layouts start at internal id 29. Ids 29 to 50 are handled in this method,
            // and the remaining fragment ids, 51 to 57, go to the second method.
            case  LAYOUT_FRAGMENTBASETOOLBARVIEWPAGER:
                if ("layout/fragment_base_toolbar_view_pager_0".equals(tag)) {
                    return new FragmentBaseToolbarViewPagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_base_toolbar_view_pager is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTBOTTOMBAR:
                if ("layout/fragment_bottom_bar_0".equals(tag)) {
                    return new FragmentBottomBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bottom_bar is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTCLASSIFYLIVEWALLPAPER:
                if ("layout/fragment_classify_live_wallpaper_0".equals(tag)) {
                    return new FragmentClassifyLiveWallpaperBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_classify_live_wallpaper is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTCOMMONTABVIEWPAGE:
                if ("layout/fragment_common_tab_viewpage_0".equals(tag)) {
                    return new FragmentCommonTabViewpageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_common_tab_viewpage is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTCOPYTXT:
                if ("layout/fragment_copy_txt_0".equals(tag)) {
                    return new FragmentCopyTxtBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_copy_txt is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTCOPYTXTLIST:
                if ("layout/fragment_copy_txt_list_0".equals(tag)) {
                    return new FragmentCopyTxtListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_copy_txt_list is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTDESKTOPWALLPAPER:
                if ("layout/fragment_desktop_wallpaper_0".equals(tag)) {
                    return new FragmentDesktopWallpaperBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_desktop_wallpaper is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTFREEWALLPAPERCLASSIFYTAB:
                if ("layout/fragment_freewallpaper_classify_tab_0".equals(tag)) {
                    return new FragmentFreewallpaperClassifyTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_freewallpaper_classify_tab is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTFREEWALLPAPERDISCOVERTAB:
                if ("layout/fragment_freewallpaper_discover_tab_0".equals(tag)) {
                    return new FragmentFreewallpaperDiscoverTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_freewallpaper_discover_tab is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTHEADANDEMOJI:
                if ("layout/fragment_head_and_emoji_0".equals(tag)) {
                    return new FragmentHeadAndEmojiBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_head_and_emoji is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTHEADBROWSE:
                if ("layout/fragment_head_browse_0".equals(tag)) {
                    return new FragmentHeadBrowseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_head_browse is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTHEADLINE:
                if ("layout/fragment_headline_0".equals(tag)) {
                    return new FragmentHeadlineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_headline is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTHOTRECOMMENDSTATICWALLPAPER:
                if ("layout/fragment_hot_recommend_static_wallpaper_0".equals(tag)) {
                    return new FragmentHotRecommendStaticWallpaperBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hot_recommend_static_wallpaper is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTINTERESTWALLPAPER:
                if ("layout/fragment_interest_wallpaper_0".equals(tag)) {
                    return new FragmentInterestWallpaperBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_interest_wallpaper is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTLIVEWALLPAPER:
                if ("layout/fragment_live_wallpaper_0".equals(tag)) {
                    return new FragmentLiveWallpaperBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_live_wallpaper is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTMAIN:
                if ("layout/fragment_main_0".equals(tag)) {
                    return new FragmentMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTMOMENTSIMG:
                if ("layout/fragment_moments_img_0".equals(tag)) {
                    return new FragmentMomentsImgBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_moments_img is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTMYHISTORY:
                if ("layout/fragment_my_history_0".equals(tag)) {
                    return new FragmentMyHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_history is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTRINGVP:
                if ("layout/fragment_ring_vp_0".equals(tag)) {
                    return new FragmentRingVpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ring_vp is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTRINGWALLPAPER:
                if ("layout/fragment_ring_wallpaper_0".equals(tag)) {
                    return new FragmentRingWallpaperBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ring_wallpaper is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTSETTINGS:
                if ("layout/fragment_settings_0".equals(tag)) {
                    return new FragmentSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
            // Internal id 50 is the last one in this method: integer division gives (50 - 1) / 50
            // = 49 / 50 = 0.
            case  LAYOUT_FRAGMENTSETTINGSUSER:
                if ("layout/fragment_settings_user_0".equals(tag)) {
                    return new FragmentSettingsUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_settings_user is invalid. Received: " + tag);
        }
        // Reached only when internalId is outside 1 to 50. getDataBinder never passes such an id
        // here, because the same division that picked this method bounds the range.
        return null;
    }

    /**
     * Builds bindings for internal ids 51 to 70, for which (id - 1) / 50 is 1. It follows the same
     * rule as the first method: an exact tag match constructs the binding, a mismatch throws
     * IllegalArgumentException, and an unknown id returns null.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
            View view, int internalId, Object tag) {
        switch (internalId) {
            // Internal id 51 is the first here: (51 - 1) / 50 = 50 / 50 = 1. The boundary between
            // the two methods falls in the middle of the fragment group, not at the change from
            // fragments to items.
            case  LAYOUT_FRAGMENTSTATICWALLPAPER:
                if ("layout/fragment_static_wallpaper_0".equals(tag)) {
                    return new FragmentStaticWallpaperBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_static_wallpaper is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTUSER:
                if ("layout/fragment_user_0".equals(tag)) {
                    return new FragmentUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTUSERENCOURAGEMENT:
                if ("layout/fragment_user_encouragement_0".equals(tag)) {
                    return new FragmentUserEncouragementBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_encouragement is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTUSERTYPEEDIT:
                if ("layout/fragment_user_type_edit_0".equals(tag)) {
                    return new FragmentUserTypeEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_type_edit is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTVIDEOBROWSE:
                if ("layout/fragment_video_browse_0".equals(tag)) {
                    return new FragmentVideoBrowseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video_browse is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTWALLPAPER:
                if ("layout/fragment_wallpaper_0".equals(tag)) {
                    return new FragmentWallpaperBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wallpaper is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTWALLPAPERVIDEO:
                if ("layout/fragment_wallpaper_video_0".equals(tag)) {
                    return new FragmentWallpaperVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wallpaper_video is invalid. Received: " + tag);
            // Item layouts take internal ids 58 to 70, so all of them land in this method: (58 -
            // 1) / 50 = 1 and (70 - 1) / 50 = 1.
            case  LAYOUT_ITEMCLASSIFYDESKTOP:
                if ("layout/item_classify_desktop_0".equals(tag)) {
                    return new ItemClassifyDesktopBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_classify_desktop is invalid. Received: " + tag);
            case  LAYOUT_ITEMCOMMONTABVIEWPAGELAYOUT:
                if ("layout/item_common_tab_viewpage_layout_0".equals(tag)) {
                    return new ItemCommonTabViewpageLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_common_tab_viewpage_layout is invalid. Received: " + tag);
            case  LAYOUT_ITEMCOPYTXTLAYOUT:
                if ("layout/item_copy_txt_layout_0".equals(tag)) {
                    return new ItemCopyTxtLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_copy_txt_layout is invalid. Received: " + tag);
            case  LAYOUT_ITEMCOPYTXTTYPELAYOUT:
                if ("layout/item_copy_txt_type_layout_0".equals(tag)) {
                    return new ItemCopyTxtTypeLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_copy_txt_type_layout is invalid. Received: " + tag);
            case  LAYOUT_ITEMFREEHOMEVPLAYOUT:
                if ("layout/item_free_home_vp_layout_0".equals(tag)) {
                    return new ItemFreeHomeVpLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_free_home_vp_layout is invalid. Received: " + tag);
            case  LAYOUT_ITEMGROUPLIVEWALLPAPER:
                if ("layout/item_group_live_wallpaper_0".equals(tag)) {
                    return new ItemGroupLiveWallpaperBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_group_live_wallpaper is invalid. Received: " + tag);
            case  LAYOUT_ITEMHOTGROUPLAYOUT:
                if ("layout/item_hot_group_layout_0".equals(tag)) {
                    return new ItemHotGroupLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_hot_group_layout is invalid. Received: " + tag);
            case  LAYOUT_ITEMHOTRECOMMENDSTATICWALLPAPERLAYOUT:
                if ("layout/item_hot_recommend_static_wallpaper_layout_0".equals(tag)) {
                    return new ItemHotRecommendStaticWallpaperLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_hot_recommend_static_wallpaper_layout is invalid. Received: " + tag);
            case  LAYOUT_ITEMLIVEWALLPAPERTYPELAYOUT:
                if ("layout/item_live_wallpaper_type_layout_0".equals(tag)) {
                    return new ItemLiveWallpaperTypeLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_live_wallpaper_type_layout is invalid. Received: " + tag);
            case  LAYOUT_ITEMMOMENTSLAYOUT:
                if ("layout/item_moments_layout_0".equals(tag)) {
                    return new ItemMomentsLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_moments_layout is invalid. Received: " + tag);
            case  LAYOUT_ITEMSTATICLIVEWALLPAPERLAYOUT:
                if ("layout/item_static_live_wallpaper_layout_0".equals(tag)) {
                    return new ItemStaticLiveWallpaperLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_static_live_wallpaper_layout is invalid. Received: " + tag);
            case  LAYOUT_ITEMSTATICWALLPAPERLAYOUT:
                if ("layout/item_static_wallpaper_layout_0".equals(tag)) {
                    return new ItemStaticWallpaperLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_static_wallpaper_layout is invalid. Received: " + tag);
            // Internal id 70, the highest in use; (70 - 1) / 50 = 1 keeps it in this method.
            case  LAYOUT_ITEMTRENDWALLPAPERLAYOUT:
                if ("layout/item_trend_wallpaper_layout_0".equals(tag)) {
                    return new ItemTrendWallpaperLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_trend_wallpaper_layout is invalid. Received: " + tag);
        }
        // Returned only for an internalId without a case here, which getDataBinder's routing does
        // not produce for any value in sLayoutIdKeys.
        return null;
    }

    /**
     * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
     * getDataBinder treats 0 as "layout not mapped". The values run without gaps from 1 to 70, and
     * each one decides which switch method handles the layout.
     */
    private static final int LAYOUT_ACTIVITYABOUTUS = 1;

    private static final int LAYOUT_ACTIVITYBASETOOLBARVIEWPAGER = 2;

    private static final int LAYOUT_ACTIVITYCLASSIFY = 3;

    private static final int LAYOUT_ACTIVITYCOMMONTABVIEWPAGE = 4;

    private static final int LAYOUT_ACTIVITYEDITUSERINFO2 = 5;

    private static final int LAYOUT_ACTIVITYENCOURAGMENT = 6;

    private static final int LAYOUT_ACTIVITYFEEDBACK = 7;

    private static final int LAYOUT_ACTIVITYGROUPIMAGEPREVIEW = 8;

    private static final int LAYOUT_ACTIVITYGUESSLIKE = 9;

    private static final int LAYOUT_ACTIVITYHEADIMAGEBROWSE = 10;

    private static final int LAYOUT_ACTIVITYHISTORY = 11;

    private static final int LAYOUT_ACTIVITYHOTRECOMMEND = 12;

    private static final int LAYOUT_ACTIVITYIMAGEVIEWPREVIEW = 13;

    private static final int LAYOUT_ACTIVITYLOANNEW = 14;

    private static final int LAYOUT_ACTIVITYLOANRESULT = 15;

    private static final int LAYOUT_ACTIVITYLOGIN = 16;

    private static final int LAYOUT_ACTIVITYMAIN = 17;

    private static final int LAYOUT_ACTIVITYMINECONTAINER = 18;

    private static final int LAYOUT_ACTIVITYMYTYPE = 19;

    private static final int LAYOUT_ACTIVITYPOWERSPLASH = 20;

    private static final int LAYOUT_ACTIVITYSEARCH = 21;

    private static final int LAYOUT_ACTIVITYTEXTWALLPAPER = 22;

    private static final int LAYOUT_ACTIVITYTRANSLATE = 23;

    private static final int LAYOUT_ACTIVITYUNITCONVERT = 24;

    private static final int LAYOUT_ACTIVITYUSEREDITTYPE = 25;

    private static final int LAYOUT_ACTIVITYVIDEOBROWSE = 26;

    private static final int LAYOUT_ACTIVITYWX = 27;

    /**
     * Id 28 separates the 27 activity ids from the fragment ids that follow.
     */
    private static final int LAYOUT_DIALOGLOGIN = 28;

    private static final int LAYOUT_FRAGMENTBASETOOLBARVIEWPAGER = 29;

    private static final int LAYOUT_FRAGMENTBOTTOMBAR = 30;

    private static final int LAYOUT_FRAGMENTCLASSIFYLIVEWALLPAPER = 31;

    private static final int LAYOUT_FRAGMENTCOMMONTABVIEWPAGE = 32;

    private static final int LAYOUT_FRAGMENTCOPYTXT = 33;

    private static final int LAYOUT_FRAGMENTCOPYTXTLIST = 34;

    private static final int LAYOUT_FRAGMENTDESKTOPWALLPAPER = 35;

    private static final int LAYOUT_FRAGMENTFREEWALLPAPERCLASSIFYTAB = 36;

    private static final int LAYOUT_FRAGMENTFREEWALLPAPERDISCOVERTAB = 37;

    private static final int LAYOUT_FRAGMENTHEADANDEMOJI = 38;

    private static final int LAYOUT_FRAGMENTHEADBROWSE = 39;

    private static final int LAYOUT_FRAGMENTHEADLINE = 40;

    private static final int LAYOUT_FRAGMENTHOTRECOMMENDSTATICWALLPAPER = 41;

    private static final int LAYOUT_FRAGMENTINTERESTWALLPAPER = 42;

    private static final int LAYOUT_FRAGMENTLIVEWALLPAPER = 43;

    private static final int LAYOUT_FRAGMENTMAIN = 44;

    private static final int LAYOUT_FRAGMENTMOMENTSIMG = 45;

    private static final int LAYOUT_FRAGMENTMYHISTORY = 46;

    private static final int LAYOUT_FRAGMENTRINGVP = 47;

    private static final int LAYOUT_FRAGMENTRINGWALLPAPER = 48;

    private static final int LAYOUT_FRAGMENTSETTINGS = 49;

    /**
     * Id 50 is the last id for which (id - 1) / 50 is 0, so it is the last one handled by
     * internalGetViewDataBinding0.
     */
    private static final int LAYOUT_FRAGMENTSETTINGSUSER = 50;

    /**
     * Id 51 is the first id routed to internalGetViewDataBinding1. A new constant appended after
     * 70 also belongs there, up to id 100. Id 101 would give (101 - 1) / 50 = 2, and
     * getDataBinder's switch has no case for 2.
     */
    private static final int LAYOUT_FRAGMENTSTATICWALLPAPER = 51;

    private static final int LAYOUT_FRAGMENTUSER = 52;

    private static final int LAYOUT_FRAGMENTUSERENCOURAGEMENT = 53;

    private static final int LAYOUT_FRAGMENTUSERTYPEEDIT = 54;

    private static final int LAYOUT_FRAGMENTVIDEOBROWSE = 55;

    private static final int LAYOUT_FRAGMENTWALLPAPER = 56;

    private static final int LAYOUT_FRAGMENTWALLPAPERVIDEO = 57;

    private static final int LAYOUT_ITEMCLASSIFYDESKTOP = 58;

    private static final int LAYOUT_ITEMCOMMONTABVIEWPAGELAYOUT = 59;

    private static final int LAYOUT_ITEMCOPYTXTLAYOUT = 60;

    private static final int LAYOUT_ITEMCOPYTXTTYPELAYOUT = 61;

    private static final int LAYOUT_ITEMFREEHOMEVPLAYOUT = 62;

    private static final int LAYOUT_ITEMGROUPLIVEWALLPAPER = 63;

    private static final int LAYOUT_ITEMHOTGROUPLAYOUT = 64;

    private static final int LAYOUT_ITEMHOTRECOMMENDSTATICWALLPAPERLAYOUT = 65;

    private static final int LAYOUT_ITEMLIVEWALLPAPERTYPELAYOUT = 66;

    private static final int LAYOUT_ITEMMOMENTSLAYOUT = 67;

    private static final int LAYOUT_ITEMSTATICLIVEWALLPAPERLAYOUT = 68;

    private static final int LAYOUT_ITEMSTATICWALLPAPERLAYOUT = 69;

    /**
     * The highest id, equal to the number of layouts and to the initial capacities of both lookup
     * tables.
     */
    private static final int LAYOUT_ITEMTRENDWALLPAPERLAYOUT = 70;

    // Maps R.layout ids to the internal ids used by the switch methods above
    private static final SparseIntArray sLayoutIdKeys;

    static {
        // A capacity of 70 matches the 70 puts below, so the table is sized once. SparseIntArray
        // keeps its keys sorted and looks them up by binary search, so the order of the puts does
        // not matter.
        sLayoutIdKeys = new SparseIntArray(70);
        // Example: R.layout.activity_about_us maps to 1, so getDataBinder computes (1 - 1) / 50 =
        // 0 and reaches the first case of internalGetViewDataBinding0.
        sLayoutIdKeys.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
        sLayoutIdKeys.put(R.layout.activity_base_toolbar_view_pager, LAYOUT_ACTIVITYBASETOOLBARVIEWPAGER);
        sLayoutIdKeys.put(R.layout.activity_classify, LAYOUT_ACTIVITYCLASSIFY);
        sLayoutIdKeys.put(R.layout.activity_common_tab_view_page, LAYOUT_ACTIVITYCOMMONTABVIEWPAGE);
        sLayoutIdKeys.put(R.layout.activity_edit_user_info2, LAYOUT_ACTIVITYEDITUSERINFO2);
        sLayoutIdKeys.put(R.layout.activity_encouragment, LAYOUT_ACTIVITYENCOURAGMENT);
        sLayoutIdKeys.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        sLayoutIdKeys.put(R.layout.activity_group_image_preview, LAYOUT_ACTIVITYGROUPIMAGEPREVIEW);
        sLayoutIdKeys.put(R.layout.activity_guess_like, LAYOUT_ACTIVITYGUESSLIKE);
        sLayoutIdKeys.put(R.layout.activity_head_image_browse, LAYOUT_ACTIVITYHEADIMAGEBROWSE);
        sLayoutIdKeys.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
        sLayoutIdKeys.put(R.layout.activity_hot_recommend, LAYOUT_ACTIVITYHOTRECOMMEND);
        sLayoutIdKeys.put(R.layout.activity_image_view_preview, LAYOUT_ACTIVITYIMAGEVIEWPREVIEW);
        sLayoutIdKeys.put(R.layout.activity_loan_new, LAYOUT_ACTIVITYLOANNEW);
        sLayoutIdKeys.put(R.layout.activity_loan_result, LAYOUT_ACTIVITYLOANRESULT);
        sLayoutIdKeys.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        sLayoutIdKeys.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        sLayoutIdKeys.put(R.layout.activity_mine_container, LAYOUT_ACTIVITYMINECONTAINER);
        sLayoutIdKeys.put(R.layout.activity_my_type, LAYOUT_ACTIVITYMYTYPE);
        sLayoutIdKeys.put(R.layout.activity_power_splash, LAYOUT_ACTIVITYPOWERSPLASH);
        sLayoutIdKeys.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        sLayoutIdKeys.put(R.layout.activity_text_wallpaper, LAYOUT_ACTIVITYTEXTWALLPAPER);
        sLayoutIdKeys.put(R.layout.activity_translate, LAYOUT_ACTIVITYTRANSLATE);
        sLayoutIdKeys.put(R.layout.activity_unit_convert, LAYOUT_ACTIVITYUNITCONVERT);
        sLayoutIdKeys.put(R.layout.activity_user_edit_type, LAYOUT_ACTIVITYUSEREDITTYPE);
        sLayoutIdKeys.put(R.layout.activity_video_browse, LAYOUT_ACTIVITYVIDEOBROWSE);
        sLayoutIdKeys.put(R.layout.activity_wx, LAYOUT_ACTIVITYWX);
        sLayoutIdKeys.put(R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
        sLayoutIdKeys.put(R.layout.fragment_base_toolbar_view_pager, LAYOUT_FRAGMENTBASETOOLBARVIEWPAGER);
        sLayoutIdKeys.put(R.layout.fragment_bottom_bar, LAYOUT_FRAGMENTBOTTOMBAR);
        sLayoutIdKeys.put(R.layout.fragment_classify_live_wallpaper, LAYOUT_FRAGMENTCLASSIFYLIVEWALLPAPER);
        sLayoutIdKeys.put(R.layout.fragment_common_tab_viewpage, LAYOUT_FRAGMENTCOMMONTABVIEWPAGE);
        sLayoutIdKeys.put(R.layout.fragment_copy_txt, LAYOUT_FRAGMENTCOPYTXT);
        sLayoutIdKeys.put(R.layout.fragment_copy_txt_list, LAYOUT_FRAGMENTCOPYTXTLIST);
        sLayoutIdKeys.put(R.layout.fragment_desktop_wallpaper, LAYOUT_FRAGMENTDESKTOPWALLPAPER);
        sLayoutIdKeys.put(R.layout.fragment_freewallpaper_classify_tab, LAYOUT_FRAGMENTFREEWALLPAPERCLASSIFYTAB);
        sLayoutIdKeys.put(R.layout.fragment_freewallpaper_discover_tab, LAYOUT_FRAGMENTFREEWALLPAPERDISCOVERTAB);
        sLayoutIdKeys.put(R.layout.fragment_head_and_emoji, LAYOUT_FRAGMENTHEADANDEMOJI);
        sLayoutIdKeys.put(R.layout.fragment_head_browse, LAYOUT_FRAGMENTHEADBROWSE);
        sLayoutIdKeys.put(R.layout.fragment_headline, LAYOUT_FRAGMENTHEADLINE);
        sLayoutIdKeys.put(R.layout.fragment_hot_recommend_static_wallpaper, LAYOUT_FRAGMENTHOTRECOMMENDSTATICWALLPAPER);
        sLayoutIdKeys.put(R.layout.fragment_interest_wallpaper, LAYOUT_FRAGMENTINTERESTWALLPAPER);
        sLayoutIdKeys.put(R.layout.fragment_live_wallpaper, LAYOUT_FRAGMENTLIVEWALLPAPER);
        sLayoutIdKeys.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        sLayoutIdKeys.put(R.layout.fragment_moments_img, LAYOUT_FRAGMENTMOMENTSIMG);
        sLayoutIdKeys.put(R.layout.fragment_my_history, LAYOUT_FRAGMENTMYHISTORY);
        sLayoutIdKeys.put(R.layout.fragment_ring_vp, LAYOUT_FRAGMENTRINGVP);
        sLayoutIdKeys.put(R.layout.fragment_ring_wallpaper, LAYOUT_FRAGMENTRINGWALLPAPER);
        sLayoutIdKeys.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        sLayoutIdKeys.put(R.layout.fragment_settings_user, LAYOUT_FRAGMENTSETTINGSUSER);
        // Example: R.layout.fragment_static_wallpaper maps to 51, so the routing gives (51 - 1) /
        // 50 = 1 and the first case of internalGetViewDataBinding1.
        sLayoutIdKeys.put(R.layout.fragment_static_wallpaper, LAYOUT_FRAGMENTSTATICWALLPAPER);
        sLayoutIdKeys.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
        sLayoutIdKeys.put(R.layout.fragment_user_encouragement, LAYOUT_FRAGMENTUSERENCOURAGEMENT);
        sLayoutIdKeys.put(R.layout.fragment_user_type_edit, LAYOUT_FRAGMENTUSERTYPEEDIT);
        sLayoutIdKeys.put(R.layout.fragment_video_browse, LAYOUT_FRAGMENTVIDEOBROWSE);
        sLayoutIdKeys.put(R.layout.fragment_wallpaper, LAYOUT_FRAGMENTWALLPAPER);
        sLayoutIdKeys.put(R.layout.fragment_wallpaper_video, LAYOUT_FRAGMENTWALLPAPERVIDEO);
        sLayoutIdKeys.put(R.layout.item_classify_desktop, LAYOUT_ITEMCLASSIFYDESKTOP);
        sLayoutIdKeys.put(R.layout.item_common_tab_viewpage_layout, LAYOUT_ITEMCOMMONTABVIEWPAGELAYOUT);
        sLayoutIdKeys.put(R.layout.item_copy_txt_layout, LAYOUT_ITEMCOPYTXTLAYOUT);
        sLayoutIdKeys.put(R.layout.item_copy_txt_type_layout, LAYOUT_ITEMCOPYTXTTYPELAYOUT);
        sLayoutIdKeys.put(R.layout.item_free_home_vp_layout, LAYOUT_ITEMFREEHOMEVPLAYOUT);
        sLayoutIdKeys.put(R.layout.item_group_live_wallpaper, LAYOUT_ITEMGROUPLIVEWALLPAPER);
        sLayoutIdKeys.put(R.layout.item_hot_group_layout, LAYOUT_ITEMHOTGROUPLAYOUT);
        sLayoutIdKeys.put(R.layout.item_hot_recommend_static_wallpaper_layout, LAYOUT_ITEMHOTRECOMMENDSTATICWALLPAPERLAYOUT);
        sLayoutIdKeys.put(R.layout.item_live_wallpaper_type_layout, LAYOUT_ITEMLIVEWALLPAPERTYPELAYOUT);
        sLayoutIdKeys.put(R.layout.item_moments_layout, LAYOUT_ITEMMOMENTSLAYOUT);
        sLayoutIdKeys.put(R.layout.item_static_live_wallpaper_layout, LAYOUT_ITEMSTATICLIVEWALLPAPERLAYOUT);
        sLayoutIdKeys.put(R.layout.item_static_wallpaper_layout, LAYOUT_ITEMSTATICWALLPAPERLAYOUT);
        sLayoutIdKeys.put(R.layout.item_trend_wallpaper_layout, LAYOUT_ITEMTRENDWALLPAPERLAYOUT);
    }

    /**
     * Single-root variant. It looks up the internal id, requires the root view to carry a tag,
     * picks a switch method by (id - 1) / 50, and returns whatever that method builds. A layout id
     * that is not in sLayoutIdKeys returns null without reading the tag. For a mapped layout with
     * a null tag it throws RuntimeException, and for a tag that does not match it throws
     * IllegalArgumentException from the switch method.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for a layout id that has no entry, which is why no internal
        // id uses 0.
        int localizedLayoutId = sLayoutIdKeys.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read once and passed down, so the null check and the string comparison
            // act on the same value.
            final Object tag = view.getTag();
            // A null tag is rejected here, so the switch methods' "Received: null" message never
            // occurs through this path.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Integer division splits ids into groups of 50. For example, 17 gives 16 / 50 = 0, 50
            // gives 49 / 50 = 0, 51 gives 50 / 50 = 1 and 70 gives 69 / 50 = 1. A quotient other
            // than 0 or 1 matches no case and ends at the final return null.
            switch((localizedLayoutId - 1) / 50) {
                case 0:  {
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                case 1:  {
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for layout ids missing from sLayoutIdKeys, and for any quotient that has no case
        // above.
        return null;
    }

    /**
     * Multi-root variant. A null or empty array gives null straight away. For a mapped layout id,
     * the first view must carry a tag or a RuntimeException is thrown. Past these checks the
     * result is null for every layout id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = sLayoutIdKeys.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is inspected; the tags of the remaining views are not read.
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a root view's tag string to its R.layout id. Both a null tag and an
     * unknown tag give 0, so callers cannot tell the two apart from the result. Example:
     * "layout/fragment_main_0" returns R.layout.fragment_main.
     */
    @Override
    public int getLayoutId(String tag) {
        if(tag == null) {
            return 0;
        }
        // The qualifier matters: unqualified, sLayoutIdKeys would name the outer SparseIntArray
        // keyed by resource id, while LayoutIds.sLayoutIdKeys is the String-keyed HashMap.
        // Touching LayoutIds here also triggers its static initializer on the first call.
        Integer layoutId = LayoutIds.sLayoutIdKeys.get(tag);
        // The null check must come before unboxing, since unboxing a null Integer would throw
        // NullPointerException for any unknown tag.
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * Only id 0 has a name in BrIdNames. SparseArray.get returns null for every other id.
     */
    @Override
    public String convertBrIdToString(int id) {
        return BrIdNames.sBrIdNames.get(id);
    }

    /**
     * Returns a new list and new mapper instances on every call, in the order they are added. The
     * capacity of 4 matches the four adds, so the list does not grow.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.jallenia.sign_utils.DataBinderMapperImpl());
        result.add(new com.jallenia.tools.DataBinderMapperImpl());
        return result;
    }

    // Maps layout tags to R.layout ids
    private static class LayoutIds {
        /**
         * Being a nested class, LayoutIds is initialized on its first use, so this map is built
         * only when getLayoutId first runs. HashMap(70) rounds its table up to 128 buckets with a
         * threshold of 96 at the default load factor, so the 70 puts below cause no resize.
         */
        static final HashMap<String, Integer> sLayoutIdKeys = new HashMap<String, Integer>(70);
        static {
            // Each key must equal, letter for letter, the string the matching switch case compares
            // against. Otherwise getLayoutId and getDataBinder would disagree about the same
            // view's tag.
            sLayoutIdKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
            sLayoutIdKeys.put("layout/activity_base_toolbar_view_pager_0", R.layout.activity_base_toolbar_view_pager);
            sLayoutIdKeys.put("layout/activity_classify_0", R.layout.activity_classify);
            sLayoutIdKeys.put("layout/activity_common_tab_view_page_0", R.layout.activity_common_tab_view_page);
            sLayoutIdKeys.put("layout/activity_edit_user_info2_0", R.layout.activity_edit_user_info2);
            sLayoutIdKeys.put("layout/activity_encouragment_0", R.layout.activity_encouragment);
            sLayoutIdKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
            sLayoutIdKeys.put("layout/activity_group_image_preview_0", R.layout.activity_group_image_preview);
            sLayoutIdKeys.put("layout/activity_guess_like_0", R.layout.activity_guess_like);
            sLayoutIdKeys.put("layout/activity_head_image_browse_0", R.layout.activity_head_image_browse);
            sLayoutIdKeys.put("layout/activity_history_0", R.layout.activity_history);
            sLayoutIdKeys.put("layout/activity_hot_recommend_0", R.layout.activity_hot_recommend);
            sLayoutIdKeys.put("layout/activity_image_view_preview_0", R.layout.activity_image_view_preview);
            sLayoutIdKeys.put("layout/activity_loan_new_0", R.layout.activity_loan_new);
            sLayoutIdKeys.put("layout/activity_loan_result_0", R.layout.activity_loan_result);
            sLayoutIdKeys.put("layout/activity_login_0", R.layout.activity_login);
            sLayoutIdKeys.put("layout/activity_main_0", R.layout.activity_main);
            sLayoutIdKeys.put("layout/activity_mine_container_0", R.layout.activity_mine_container);
            sLayoutIdKeys.put("layout/activity_my_type_0", R.layout.activity_my_type);
            sLayoutIdKeys.put("layout/activity_power_splash_0", R.layout.activity_power_splash);
            sLayoutIdKeys.put("layout/activity_search_0", R.layout.activity_search);
            sLayoutIdKeys.put("layout/activity_text_wallpaper_0", R.layout.activity_text_wallpaper);
            sLayoutIdKeys.put("layout/activity_translate_0", R.layout.activity_translate);
            sLayoutIdKeys.put("layout/activity_unit_convert_0", R.layout.activity_unit_convert);
            sLayoutIdKeys.put("layout/activity_user_edit_type_0", R.layout.activity_user_edit_type);
            sLayoutIdKeys.put("layout/activity_video_browse_0", R.layout.activity_video_browse);
            sLayoutIdKeys.put("layout/activity_wx_0", R.layout.activity_wx);
            sLayoutIdKeys.put("layout/dialog_login_0", R.layout.dialog_login);
            sLayoutIdKeys.put("layout/fragment_base_toolbar_view_pager_0", R.layout.fragment_base_toolbar_view_pager);
            sLayoutIdKeys.put("layout/fragment_bottom_bar_0", R.layout.fragment_bottom_bar);
            sLayoutIdKeys.put("layout/fragment_classify_live_wallpaper_0", R.layout.fragment_classify_live_wallpaper);
            sLayoutIdKeys.put("layout/fragment_common_tab_viewpage_0", R.layout.fragment_common_tab_viewpage);
            sLayoutIdKeys.put("layout/fragment_copy_txt_0", R.layout.fragment_copy_txt);
            sLayoutIdKeys.put("layout/fragment_copy_txt_list_0", R.layout.fragment_copy_txt_list);
            sLayoutIdKeys.put("layout/fragment_desktop_wallpaper_0", R.layout.fragment_desktop_wallpaper);
            sLayoutIdKeys.put("layout/fragment_freewallpaper_classify_tab_0", R.layout.fragment_freewallpaper_classify_tab);
            sLayoutIdKeys.put("layout/fragment_freewallpaper_discover_tab_0", R.layout.fragment_freewallpaper_discover_tab);
            sLayoutIdKeys.put("layout/fragment_head_and_emoji_0", R.layout.fragment_head_and_emoji);
            sLayoutIdKeys.put("layout/fragment_head_browse_0", R.layout.fragment_head_browse);
            sLayoutIdKeys.put("layout/fragment_headline_0", R.layout.fragment_headline);
            sLayoutIdKeys.put("layout/fragment_hot_recommend_static_wallpaper_0", R.layout.fragment_hot_recommend_static_wallpaper);
            sLayoutIdKeys.put("layout/fragment_interest_wallpaper_0", R.layout.fragment_interest_wallpaper);
            sLayoutIdKeys.put("layout/fragment_live_wallpaper_0", R.layout.fragment_live_wallpaper);
            sLayoutIdKeys.put("layout/fragment_main_0", R.layout.fragment_main);
            sLayoutIdKeys.put("layout/fragment_moments_img_0", R.layout.fragment_moments_img);
            sLayoutIdKeys.put("layout/fragment_my_history_0", R.layout.fragment_my_history);
            sLayoutIdKeys.put("layout/fragment_ring_vp_0", R.layout.fragment_ring_vp);
            sLayoutIdKeys.put("layout/fragment_ring_wallpaper_0", R.layout.fragment_ring_wallpaper);
            sLayoutIdKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
            sLayoutIdKeys.put("layout/fragment_settings_user_0", R.layout.fragment_settings_user);
            sLayoutIdKeys.put("layout/fragment_static_wallpaper_0", R.layout.fragment_static_wallpaper);
            sLayoutIdKeys.put("layout/fragment_user_0", R.layout.fragment_user);
            sLayoutIdKeys.put("layout/fragment_user_encouragement_0", R.layout.fragment_user_encouragement);
            sLayoutIdKeys.put("layout/fragment_user_type_edit_0", R.layout.fragment_user_type_edit);
            sLayoutIdKeys.put("layout/fragment_video_browse_0", R.layout.fragment_video_browse);
            sLayoutIdKeys.put("layout/fragment_wallpaper_0", R.layout.fragment_wallpaper);
            sLayoutIdKeys.put("layout/fragment_wallpaper_video_0", R.layout.fragment_wallpaper_video);
            sLayoutIdKeys.put("layout/item_classify_desktop_0", R.layout.item_classify_desktop);
            sLayoutIdKeys.put("layout/item_common_tab_viewpage_layout_0", R.layout.item_common_tab_viewpage_layout);
            sLayoutIdKeys.put("layout/item_copy_txt_layout_0", R.layout.item_copy_txt_layout);
            sLayoutIdKeys.put("layout/item_copy_txt_type_layout_0", R.layout.item_copy_txt_type_layout);
            sLayoutIdKeys.put("layout/item_free_home_vp_layout_0", R.layout.item_free_home_vp_layout);
            sLayoutIdKeys.put("layout/item_group_live_wallpaper_0", R.layout.item_group_live_wallpaper);
            sLayoutIdKeys.put("layout/item_hot_group_layout_0", R.layout.item_hot_group_layout);
            sLayoutIdKeys.put("layout/item_hot_recommend_static_wallpaper_layout_0", R.layout.item_hot_recommend_static_wallpaper_layout);
            sLayoutIdKeys.put("layout/item_live_wallpaper_type_layout_0", R.layout.item_live_wallpaper_type_layout);
            sLayoutIdKeys.put("layout/item_moments_layout_0", R.layout.item_moments_layout);
            sLayoutIdKeys.put("layout/item_static_live_wallpaper_layout_0", R.layout.item_static_live_wallpaper_layout);
            sLayoutIdKeys.put("layout/item_static_wallpaper_layout_0", R.layout.item_static_wallpaper_layout);
            // Last of the 70 entries, matching internal id 70 and the last put into the outer
            // sLayoutIdKeys.
            sLayoutIdKeys.put("layout/item_trend_wallpaper_layout_0", R.layout.item_trend_wallpaper_layout);
        }
    }

    /**
     * Also initialized on first use, so its table is built only when convertBrIdToString is first
     * called. The capacity of 1 matches its single entry.
     */
    private static class BrIdNames {
        static final SparseArray<String> sBrIdNames = new SparseArray<String>(1);
        static {
            // Id 0 is the only one that convertBrIdToString can turn into a non-null name.
            sBrIdNames.put(0, "_all");
        }
    }
}
