/*
 * Builds the tab lists for the app's view pagers, where each ViewpageModel pairs a tab title with
 * a fragment created for one category code. The background and figure lists come in a plain and a
 * right variant that share titles and codes but use different fragment classes. Each call runs the
 * fragment factories again and returns a new list. The two static fields are shared, mutable state
 * that this class only initialises.
 */
package com.solmedex.video.yoyamovie.base;

import com.solmedex.video.yoyamovie.fragment.BackgroundFragment;
import com.solmedex.video.yoyamovie.fragment.BackgroundRightFragment;
import com.solmedex.video.yoyamovie.fragment.CustomSceneFragment;
import com.solmedex.video.yoyamovie.fragment.CustomSceneRightFragment;
import com.solmedex.video.yoyamovie.fragment.FigureFragment;
import com.solmedex.video.yoyamovie.fragment.FigureRightFragment;
import com.solmedex.video.yoyamovie.fragment.FindDataFragment;
import com.solmedex.video.yoyamovie.models.CustomSceneImage;
import com.solmedex.video.yoyamovie.models.ViewpageModel;

import java.util.ArrayList;
import java.util.List;

public class ViewpageProvider {
    /**
     * Starts null, and no method in this class assigns it.
     */
    public static String currentScene;
    /**
     * Shared by every caller because it is static; it starts empty.
     */
    public static ArrayList<CustomSceneImage> customSceneImages = new ArrayList<>();

    /**
     * Five tabs: four category codes in the same order as getBackgroundTabs, then a custom tab
     * that passes the literal Custom to CustomSceneRightFragment instead of a code.
     */
    public static List<ViewpageModel> getRightBackgroundTabs() {
        List<ViewpageModel> backgroundrightTabList = new ArrayList<>();
        backgroundrightTabList.add(new ViewpageModel("户外", BackgroundRightFragment.newInstance("SFL001001003")));
        backgroundrightTabList.add(new ViewpageModel("场所", BackgroundRightFragment.newInstance("SFL001001006")));
        backgroundrightTabList.add(new ViewpageModel("校园", BackgroundRightFragment.newInstance("SFL001001004")));
        backgroundrightTabList.add(new ViewpageModel("家居", BackgroundRightFragment.newInstance("SFL001001005")));
        backgroundrightTabList.add(new ViewpageModel("自定义", CustomSceneRightFragment.newInstance("Custom")));
        return backgroundrightTabList;
    }

    /**
     * Same four titles and codes, in the same order, as getFigureTabs, but built with
     * FigureRightFragment.
     */
    public static List<ViewpageModel> getRightFigureTabs() {
        List<ViewpageModel> figureTabRightList = new ArrayList<>();
        figureTabRightList.add(new ViewpageModel("经典", FigureRightFragment.newInstance("SFL002001")));
        figureTabRightList.add(new ViewpageModel("三国", FigureRightFragment.newInstance("SFL002004")));
        figureTabRightList.add(new ViewpageModel("水浒", FigureRightFragment.newInstance("SFL002005")));
        figureTabRightList.add(new ViewpageModel("西游", FigureRightFragment.newInstance("SFL002006")));
        return figureTabRightList;
    }

    /**
     * Index i here picks the same code as index i in getRightBackgroundTabs, so reordering one
     * list without the other breaks that pairing.
     */
    public static List<ViewpageModel> getBackgroundTabs() {
        List<ViewpageModel> backgroundTabList = new ArrayList<>();
        backgroundTabList.add(new ViewpageModel("户外", BackgroundFragment.newInstance("SFL001001003")));
        backgroundTabList.add(new ViewpageModel("场所", BackgroundFragment.newInstance("SFL001001006")));
        backgroundTabList.add(new ViewpageModel("校园", BackgroundFragment.newInstance("SFL001001004")));
        backgroundTabList.add(new ViewpageModel("家居", BackgroundFragment.newInstance("SFL001001005")));
        backgroundTabList.add(new ViewpageModel("自定义", CustomSceneFragment.newInstance("Custom")));
        return backgroundTabList;
    }

    /**
     * Four tabs built with FigureFragment, whose codes match getRightFigureTabs position by
     * position.
     */
    public static List<ViewpageModel> getFigureTabs() {
        List<ViewpageModel> figureTabList = new ArrayList<>();
        figureTabList.add(new ViewpageModel("经典", FigureFragment.newInstance("SFL002001")));
        figureTabList.add(new ViewpageModel("三国", FigureFragment.newInstance("SFL002004")));
        figureTabList.add(new ViewpageModel("水浒", FigureFragment.newInstance("SFL002005")));
        figureTabList.add(new ViewpageModel("西游", FigureFragment.newInstance("SFL002006")));
        return figureTabList;
    }

    /**
     * The first tab passes an empty code, while the other three pass numeric strings.
     */
    public static List<ViewpageModel> getFindDataTabs() {
        List<ViewpageModel> findDataTabList = new ArrayList<>();
        findDataTabList.add(new ViewpageModel("最新", FindDataFragment.newInstance("")));
        findDataTabList.add(new ViewpageModel("教育", FindDataFragment.newInstance("30001")));
        findDataTabList.add(new ViewpageModel("娱乐", FindDataFragment.newInstance("30004")));
        findDataTabList.add(new ViewpageModel("宣传", FindDataFragment.newInstance("30005")));
        return findDataTabList;
    }
}
