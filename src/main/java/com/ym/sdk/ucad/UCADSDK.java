/*
 * Turns game events into ad actions through one shared instance. init stores the host Activity,
 * registers a lifecycle listener with YMSDK and starts NGASDK with the trimmed app id. sendEvent
 * then picks one mapping method by the app's display name, and that method turns an event value
 * into showTheAD or showTheAD2 requests. Those requests post work to the UI thread on the shared
 * BannerAD and InterstititalAd objects. init must run before sendEvent, since every path after it
 * reads actcontext. A single mainStartNum counter, kept across calls, paces interstitials on the
 * main screen.
 */
package com.ym.sdk.ucad;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import cn.sirius.nga.NGASDK;
import cn.sirius.nga.NGASDKFactory;

import com.ym.sdk.YMSDK;
import com.ym.sdk.utils.IActivityCallback;

import java.util.HashMap;
import java.util.Map;

public class UCADSDK {
    /**
     * Created by getInstance on first use and reused after that, so UCADUser and every later
     * sendEvent caller share the same activity, ad objects and counter.
     */
    private static UCADSDK instance;
    private static String TAG = "edlog_ucad";
    /**
     * Static and shared by every caller. Each init sets it again from AppConfig.appid, so a later
     * init call gets the same value.
     */
    private static String appid = AppConfig.appid;
    /**
     * Null until init runs. sendEvent, showTheAD and showTheAD2 all dereference it, so calling any
     * of them first throws NullPointerException.
     */
    private Activity actcontext;
    /**
     * One banner object and one interstitial object are held for the life of the instance, so
     * repeated show and close requests all act on the same two objects.
     */
    private BannerAD bannerAd = new BannerAD();
    private InterstititalAd interstititalAd = new InterstititalAd();
    /**
     * Counts MainStart events between interstitials. It stays in the range 0 to 3, because each
     * user raises it to 3 and then resets it to 0 on the call that shows an ad.
     */
    int mainStartNum = 0;



    public static UCADSDK getInstance(){
        if(null == instance){
            instance = new UCADSDK();
        }
        return instance;
    }

    /**
     * Stores the activity before cbsetup and the NGASDK call, so the later ad requests have a
     * context. Calling init again replaces the stored activity and runs the registration and
     * NGASDK init again.
     */
    public void init(Activity act){
        actcontext = act;
        cbsetup();

        // the configured app id carries one trailing character that is cut off here
        appid=AppConfig.appid.substring(0,AppConfig.appid.length()-1);
        Log.i(TAG,"uc广告"+"  appid"+appid);

        NGASDK ngasdk = NGASDKFactory.getNGASDK();
        Map<String, Object> args = new HashMap<>();
        args.put("appId", appid);
        args.put("debugMode", true);

        // The outcome goes only to initCallback, which logs it. No flag is kept, so later ad
        // requests do not check whether initialization succeeded.
        ngasdk.init(actcontext, args, initCallback);
    }

    private NGASDK.InitCallback initCallback = new NGASDK.InitCallback() {
        @Override
        public void success() {
            Log.i(TAG,"ucad  初始化成功");
        }

        @Override
        public void fail(Throwable throwable) {
            Log.e(TAG,"ucad  初始化失败:"+throwable.getMessage());
        }
    };


    /**
     * Registers a lifecycle listener with the YMSDK singleton. Every hook is empty except
     * onDestroy, which logs. An exception during registration is reported through YMSDK.onResult
     * with code 7 and its message instead of being thrown, so init still goes on to start NGASDK.
     */
    private void cbsetup(){
        try {
            YMSDK.getInstance().setActivityCallback(new IActivityCallback() {
                @Override
                public void onCreate() {
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onResume() {
                }

                @Override
                public void onNewIntent(Intent newIntent) {
                }

                @Override
                public void onPause() {

                }

                @Override
                public void onStop() {
                }

                @Override
                public void onRestart() {
                }

                @Override
                public void onDestroy() {
                    Log.e("edlog_ucad","destroy");
                }

                @Override
                public void onActivityResult(int requestCode, int resultCode, Intent data) {
                }

                @Override
                public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
                }

                @Override
                public void onBackPress() {

                }
            });
        }catch (Exception e){
            YMSDK.getInstance().onResult(7,e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Only type "Advertisement" is acted on. event is logged but not used, and value selects the
     * placement within the chosen mapping. The game is matched by substring on the app_name
     * resource, checked in the order written, so a name containing two titles takes the first
     * branch. Any other name falls through to showOrdinaryAD. A null type throws
     * NullPointerException at equals.
     */
    public void sendEvent( String type, String event, String value){
     Log.d("edlog_ucad","type:"+type+"\b event:"+event+"\b value:"+value);
        if(type.equals("Advertisement")) {
            String gameName = actcontext.getString(R.string.app_name);
            Log.d("edlog_ucad","gameName="+gameName);
            if (gameName.contains("奥特超人大战僵尸")){
                showSupermanzombieAD(value);
                Log.d("edlog_ucad","showSupermanzombieAD");
            }else if (gameName.contains("热血奥特超人跑酷")){
                showRexueaotemanAD(value);
                Log.d("edlog_ucad","showRexueaotemanAD");
            }else if (gameName.contains("斗龙战士3极速狂飙")){
                jisukuangbiaoAD(value);
            }else if (gameName.contains("哥们向前冲")){
                breakfreeAD(value);
            }else {
                showOrdinaryAD(value);
                Log.d("edlog_ucad","showOrdinaryAD");
            }
        }
    }

    /**
     * Values not listed here are ignored, and a null value makes the string switch throw
     * NullPointerException.
     */
    public void showSupermanzombieAD(String value){
        switch (value){
            case "MainStart"://主界面开始――每四次展示一次插屏
                // Starting from 0, the first three MainStart events raise the counter to 1, 2 and
                // 3. The fourth finds 3, resets it to 0 and shows an interstitial, so one call in
                // four shows one. A banner is requested on every MainStart either way.
                if (mainStartNum<3){
                    mainStartNum++;
                }else {
                    mainStartNum=0;
                    Log.d("edlog_ucad","主界面开始_显示插屏广告");
                    showTheAD("Interstitial");//插屏广告
                }
                showTheAD("BannerStart");//展示Banner广告
                break;

            case "MainEnd"://主界面结束――关闭banner广告
                showTheAD("BannerEnd");//关闭banner广告
                Log.d("edlog_ucad","主界面结束_关闭banner广告");
                break;

            case "ClassicGameFinish"://无尽模式结算――展示插屏
                Log.d("edlog_ucad","无尽模式结算界面_显示插屏广告");
                showTheAD("Interstitial");//插屏广告
                break;

            case "LevelGameFailed"://游戏失败――展示插屏
                Log.d("edlog_ucad","游戏失败弹出失败界面_显示插屏广告");
                showTheAD("Interstitial");//插屏广告
                break;

            case "RebornStart"://复活――展示插屏
                Log.d("edlog_ucad","复活界面开始_显示插屏广告");
                showTheAD("Interstitial");//插屏广告
                showTheAD("BannerStart");//展示Banner广告
                break;

            case "AchievementStart"://成就界面开始――展示插屏
                Log.d("edlog_ucad","成就界面开始_显示插屏广告");
                showTheAD("Interstitial");//插屏广告
                showTheAD("BannerStart");//展示Banner广告
                break;

            case "ConvertCenterStart"://道具兑换界面开始――展示插屏
                Log.d("edlog_ucad","道具兑换界面开始_显示插屏广告");
                showTheAD("Interstitial");//插屏广告
                break;

            case "CharacterDetailStart"://角色升级界面开始――展示插屏
                Log.d("edlog_ucad","角色升级界面开始_显示插屏广告");
                showTheAD("Interstitial");//插屏广告
                break;

            case "WeaponDetailStart"://武器升级界面开始――展示插屏
                Log.d("edlog_ucad","武器升级界面开始_显示插屏广告");
                showTheAD("Interstitial");//插屏广告
                break;

            case "DailyMissionStart"://每日任务开始――展示插屏
                Log.d("edlog_ucad","每日任务开始_显示插屏广告");
                showTheAD("Interstitial");//插屏广告
                showTheAD("BannerStart");//展示Banner广告
                break;

            case "PassGiftStart"://通关礼包界面开始――展示插屏
                Log.d("edlog_ucad","通关礼包界面开始_显示插屏广告");
                showTheAD("Interstitial");//插屏广告
                break;

            case "Pause"://暂停――展示插屏
                Log.d("edlog_ucad","暂停_显示插屏广告");
                showTheAD("Interstitial");//插屏广告
                showTheAD("BannerStart");//展示Banner广告
                break;

            case "AppResume"://游戏退到后台后，重新返回游戏――展示插屏
                Log.d("edlog_ucad","游戏退到后台后，重新返回游戏_显示插屏广告");
                // The banner runnable is posted before the interstitial one here, the reverse of
                // the other cases, so it reaches the UI queue first.
                showTheAD("BannerStart");//展示Banner广告
                showTheAD("Interstitial");//插屏广告
                break;

            case "Exit"://退出界面――展示插屏
                Log.d("edlog_ucad","退出界面_显示插屏广告");
                showTheAD("Interstitial");//插屏广告
                break;
        }
    }

    /**
     * Most values here only log. Only MainStart, PauseStart, DailyTaskStart, DailyTaskEnd and
     * ShowVideoAd pass a request on to showTheAD.
     */
    public void showRexueaotemanAD(String value){
        switch (value){
            case "MainStart"://主界面――展示插屏
                Log.e("edlog_ucad","主界面_显示插屏广告");
                showTheAD("Interstitial");//插屏广告
                break;

            case "MainEnd"://主界面结束――只记录日志
                Log.d("edlog_ucad","主界面结束_关闭banner广告");
                break;

            case "BuildingStart"://建筑升级界面――只记录日志
                Log.e("edlog_ucad","建筑升级界面_显示插屏广告和banner广告");
                break;

            case "BuildingEnd"://离开建筑升级界面――只记录日志
                Log.e("edlog_ucad","离开建筑升级界面_关闭banner广告");
                break;

            case "TreasureStart"://宝箱界面开始――只记录日志
                Log.e("edlog_ucad","宝箱界面开始_显示插屏广告和banner广告");
                break;

            case "TreasureEnd"://离开宝箱界面――只记录日志
                Log.e("edlog_ucad","离开宝箱界面_关闭banner广告");
                break;

            case "DailyTaskStart"://每日任务开始――展示banner广告
                Log.e("edlog_ucad","每日任务开始_显示插屏广告和banner广告");
                showTheAD("BannerStart");//展示Banner广告
                break;

            case "DailyTaskEnd"://离开每日任务――关闭banner广告
                Log.e("edlog_ucad","离开每日任务_关闭插屏广告和banner广告");
                showTheAD("BannerEnd");//关闭banner广告
                break;

            case "ResurrectStart"://复活界面――只记录日志
                Log.e("edlog_ucad","复活界面_显示banner广告");
                break;

            case "ResurrectEnd"://离开复活界面――只记录日志
                Log.e("edlog_ucad","离开复活界面_关闭banner广告");
                break;

            case "SettingStart"://设置界面开始――只记录日志
                Log.e("edlog_ucad","设置界面开始_显示插屏广告和banner广告");
                break;

            case "SettingEnd"://离开设置界面――只记录日志
                Log.e("edlog_ucad","离开设置界面_关闭banner广告");
                break;

            case "PauseStart"://暂停开始――展示插屏广告
                Log.e("edlog_ucad","暂停开始_显示插屏广告");
                showTheAD("Interstitial");//插屏广告
                break;

            case "PauseEnd"://离开暂停界面――只记录日志
                Log.e("edlog_ucad","离开暂停界面_关闭banner广告");
                break;

            case "PassGiftStart"://结算界面――只记录日志
                Log.e("edlog_ucad","结算界面_显示插屏广告");
                break;

            case "ShowVideoAd"://显示激励视频
                Log.e("edlog_ucad","显示激励视频");
                showTheAD("Media");
                break;

            case "AppResume"://游戏退到后台后，重新返回游戏――只记录日志
                Log.d("edlog_ucad","游戏退到后台后，重新返回游戏_显示插屏广告");
                break;

            case "Exit"://退出界面――只记录日志
                Log.e("edlog_ucad","退出界面_显示插屏广告");
                break;
        }
    }

    /**
     * Shares mainStartNum with showSupermanzombieAD. sendEvent picks one mapping from the fixed
     * app_name resource, so only one of the two ever advances the counter in a given app.
     */
    public void jisukuangbiaoAD(String value){
        switch (value){
            case "PassGiftStart"://关卡结束处――展示插屏广告
                Log.d("edlog_ucad","关卡完成处_显示插屏广告");
                showTheAD2("Interstitial2",1);//插屏广告
                break;

            case "Pause"://暂停――展示插屏
                Log.d("edlog_ucad","暂停_显示插屏广告");
                showTheAD2("Interstitial2",2);//插屏广告
                break;

            case "DailyMissionStart"://每日任务处――展示插屏广告
                Log.d("edlog_ucad","每日任务处_显示插屏广告");
                showTheAD2("Interstitial2",3);//插屏广告
                break;

            case "MainStart"://返回主界面――每四次展示一次插屏广告
                // Writing "<= 2" gives the same bound as "< 3" in showSupermanzombieAD. The counts
                // 0, 1 and 2 advance, and the fourth call, finding 3, resets the counter and shows
                // an interstitial.
                if (mainStartNum<=2){
                    mainStartNum++;
                }else {
                    mainStartNum=0;
                    Log.d("edlog_ucad","返回主界面_显示插屏广告");
                    showTheAD2("Interstitial2",4);//插屏广告
                }
                break;
        }
    }

    /**
     * Chooses the banner position per screen: level select uses the top banner and settings uses
     * the bottom one. Each matching End value closes the banner through BannerEnd.
     */
    public void breakfreeAD(String value){
        switch (value){
            case "PauseStart"://游戏暂停――展示插屏广告
                Log.e("edlog_ucad","游戏暂停显示插屏广告");
                showTheAD("Interstitial");//插屏广告
                break;

            case "MainEnd"://主界面结束――关闭banner广告
                Log.e("edlog_ucad","主界面结束关闭banner广告");
                showTheAD("BannerEnd");//关闭banner广告
                break;

            case "PassGiftStart"://通关界面――展示插屏
                Log.e("edlog_ucad","通关界面显示插屏广告");
                showTheAD("Interstitial");//插屏广告
                break;

            case "CharacterStart"://角色界面――展示插屏
                Log.e("edlog_ucad","角色界面打开显示插屏广告");
                showTheAD("Interstitial");//插屏广告
                break;

            case "LevelSelectStart"://选关界面――展示banner广告
                Log.e("edlog_ucad","选关界面打开显示banner广告");
                showTheAD("BannerTop");
                break;

            case "LevelSelectEnd"://选关界面结束――关闭banner广告
                Log.e("edlog_ucad","选关界面结束关闭banner广告");
                showTheAD("BannerEnd");
                break;

            case "SettingStart"://设置界面――展示banner广告
                Log.e("edlog_ucad","设置界面打开显示banner广告");
                showTheAD("BannerBottom");
                break;

            case "SettingEnd"://设置界面结束――关闭banner广告
                Log.e("edlog_ucad","设置界面结束关闭banner广告");
                showTheAD("BannerEnd");
                break;
        }
    }

    /**
     * Fallback for app names that match no title. Only these three values do anything, and other
     * values are ignored.
     */
    public void showOrdinaryAD(String value){
        switch (value){
            case "Pause"://暂停――展示插屏
                Log.e("edlog_ucad","暂停_显示插屏广告");
                showTheAD("Interstitial");//插屏广告
                showTheAD("BannerStart");//展示Banner广告
                break;

            case "AppResume"://游戏退到后台后，重新返回游戏――展示插屏
                Log.e("edlog_ucad","游戏退到后台后，重新返回游戏_显示插屏广告");
                showTheAD("Interstitial");//插屏广告
                break;

            case "Exit"://退出界面――展示插屏
                Log.e("edlog_ucad","退出界面_显示插屏广告");
                showTheAD("Interstitial");//插屏广告
                break;
        }
    }
    /**
     * runOnUiThread runs the Runnable at once when the caller is already on the UI thread and
     * queues it otherwise, so callers on any thread can request ads. BannerStart and BannerBottom
     * both call init_bottom. An adType outside these five cases is only logged.
     */
    public void showTheAD(String adType){
        Log.d("edlog_ucad","adType:"+adType);
        switch (adType) {
            case "Interstitial":
                Log.d("edlog_ucad","显示插屏广告Interstitial");
                actcontext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        interstititalAd.init(actcontext);
                    }
                });
                break;
            case "BannerStart":
                Log.d("edlog_ucad","显示Banner广告");
                actcontext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bannerAd.init_bottom(actcontext);
                    }
                });
                break;
            case "BannerTop":
                Log.d("edlog_ucad","顶部显示Banner广告");
                actcontext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bannerAd.init_top(actcontext);
                    }
                });
                break;
            case "BannerBottom":
                Log.d("edlog_ucad","底部显示Banner广告");
                actcontext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bannerAd.init_bottom(actcontext);
                    }
                });
                break;
            case "BannerEnd":
                Log.d("edlog_ucad","关闭Banner广告");
                actcontext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bannerAd.closeAd(actcontext);
                    }
                });
                break;
        }
    }

    /**
     * Only "Interstitial2" is handled, and it calls interstititalAd.init just as the
     * "Interstitial" case of showTheAD does.
     */
    public void showTheAD2(String adType,int index){
        Log.d("edlog_ucad","adType2:"+adType);
        switch (adType) {
            case "Interstitial2":
                Log.d("edlog_ucad","显示插屏广告Interstitial2");
                actcontext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        interstititalAd.init(actcontext);
                    }
                });
                break;
        }
    }
    public void pay(String index){
    }
    public void exit(){
    }
}
