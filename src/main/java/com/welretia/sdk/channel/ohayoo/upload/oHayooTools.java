/*
 * Reports game and ad analytics events to AppLog. Each method puts its arguments into a new
 * JSONObject, writes the event name and JSON text to a LogUtil logger, then passes the same name
 * and object to AppLog.onEventV3. The gt_ methods send under their own names with growth_deepevent
 * set to 1. The hd_ methods either delegate to a gt_ method or send their own event under an
 * ohayoo_game_ name without that field. Static fields carry state between calls: gt_ad_request
 * stores a parsed rit_id that hd_log_button_show later reports, so a request must come first, and
 * gt_ad_button_show stores the position and type that the static getters return; gt_activity drops
 * calls that come within waitTime (2000 ms) of its last sent event.
 */
package com.welretia.sdk.channel.ohayoo.upload;

import com.welretia.sdk.log.LogUtil;
import com.bytedance.applog.AppLog;

import org.json.JSONObject;

/**
 * The constructor is the implicit public one, so getInstance is not the only way to get an object.
 * The static fields below are shared by every object, while log and the gt_activity timing fields
 * belong to each object separately.
 */
public class oHayooTools  {
    /**
     * Static, so every instance reads and writes the same flag. It is false until setABTest is
     * called.
     */
    private static Boolean open = false;

    public void setABTest(Boolean abTest) {
        open = abTest;
    }

    /**
     * Returns the boxed value as stored, so if setABTest was given null, null comes back and
     * unboxing it at the call site would throw.
     */
    public Boolean getABTest() {
        return open;
    }


    private static oHayooTools instance;

    /**
     * Creates the object on the first call and returns that same object on every later call.
     */
    public static oHayooTools getInstance() {
        if (oHayooTools.instance == null) {
            oHayooTools.instance = new oHayooTools();
        }
        return oHayooTools.instance;
    }

    /**
     * Static like open, so a title set through one object is what getTitleMessage returns on any
     * other.
     */
    private static String titleMessage = "";
    public void setTitleMessage(String str){
        titleMessage = str;
    }
    public String getTitleMessage(){
        return titleMessage;
    }

    /**
     * Each event method writes the event name followed directly by the JSON text, with no
     * separator, so a line reads like gt_log_in{"log_type":...}. For the hd_ events the logged
     * name is not the name AppLog receives.
     */
    private LogUtil log = LogUtil.of("oHaYoo","渠道SDK");

    /**
     * Sends an event named gt_kuaishou_fish, not gt_log_fish, with three fixed string fields plus
     * growth_deepevent, so that is the name to search for in AppLog.
     */
    public void gt_log_fish(){
        JSONObject params = new JSONObject();
        // The catch only prints the stack trace. If a put throws, the fields put before it are
        // still logged and sent. The same pattern holds in each method here that builds a
        // JSONObject.
        try {
            params.put("ad_type","");
            params.put("rit_id","");
            params.put("ad_code","");
            // growth_deepevent is 1 in every gt_ method that sends parameters. The hd_ methods
            // that build their own JSON leave it out.
            params.put("growth_deepevent",1);
        }catch (Exception e){
            e.printStackTrace();
        }
        log.parameter("gt_kuaishou_fish" + params);
        AppLog.onEventV3("gt_kuaishou_fish", params);
    }

    /**
     * hd_log_login calls this with a fixed log_type. A null log_type makes JSONObject.put drop the
     * key instead of storing null, so the event goes out without log_type.
     */
    public void gt_log_in(String log_type){
        JSONObject params = new JSONObject();
        try {
            params.put("log_type",log_type);
            params.put("growth_deepevent",1);
        }catch (Exception e){
            e.printStackTrace();
        }
        log.parameter("gt_log_in" + params);
        AppLog.onEventV3("gt_log_in", params);
    }

    /**
     * hd_log_init calls this with a fixed first extra; the other two are passed through as given.
     */
    public void gt_init_info(String extra_1,String extra_2,String extra_3){
        JSONObject params = new JSONObject();
        try {
            params.put("extra_1",extra_1);
            params.put("extra_2",extra_2);
            params.put("extra_3",extra_3);
            params.put("growth_deepevent",1);
        }catch (Exception e){
            e.printStackTrace();
        }
        log.parameter("gt_init_info" + params);
        AppLog.onEventV3("gt_init_info", params);
    }

    public void gt_ad_request(String ad_type,String rit_id){
        // The parse runs before the try block, so a null or non-numeric rit_id throws
        // NumberFormatException out of the method and nothing is logged or sent. For "102" the
        // static field becomes 102 while the event still carries the string "102". The
        // class-qualified name is needed because the parameter shadows the static field.
        oHayooTools.rit_id = Integer.valueOf(rit_id);

        JSONObject params = new JSONObject();
        try {
            params.put("ad_type",ad_type);
            params.put("rit_id",rit_id);
            params.put("growth_deepevent",1);
        }catch (Exception e){
            e.printStackTrace();
        }
        log.parameter("gt_ad_request" + params);
        AppLog.onEventV3("gt_ad_request", params);
    }

    /**
     * Unlike gt_ad_request it does not touch the static rit_id, so only a request changes the id
     * that hd_log_button_show reports.
     */
    public void gt_ad_send(String ad_type,String rit_id,String ad_code){
        
        JSONObject params = new JSONObject();
        try {
            params.put("ad_type",ad_type);
            params.put("rit_id",rit_id);
            params.put("ad_code", ad_code);
            params.put("growth_deepevent",1);
        }catch (Exception e){
            e.printStackTrace();
        }
        log.parameter("gt_ad_send" + params);
        AppLog.onEventV3("gt_ad_send", params);
    }


    /**
     * Holds 0 until gt_ad_request parses a value. hd_log_button_show passes this value, so calling
     * it before any request reports rit_id 0.
     */
    private static int rit_id;
    /**
     * Both stay null until the first gt_ad_button_show, so the static getters return null before
     * then.
     */
    private static String m_ad_position,m_ad_position_type;
    public static String getadposition() {
        return m_ad_position;
    }
    public static String getadpositiontype() {
        return m_ad_position_type;
    }
    /**
     * The int rit_id parameter shadows the static field, so the JSON carries the argument and not
     * the id stored by gt_ad_request. The two match only when the call comes through
     * hd_log_button_show.
     */
    public void gt_ad_button_show(String ad_type,String ad_position,String ad_position_type,int rit_id){
        // Only gt_ad_button_show updates the stored position and type; gt_ad_button_click leaves
        // them as they were.
        m_ad_position = ad_position;
        m_ad_position_type = ad_position_type;

        JSONObject params = new JSONObject();
        try {
            params.put("ad_type",ad_type);
            params.put("ad_position",ad_position);
            params.put("ad_position_type",ad_position_type);
            params.put("rit_id",rit_id);
            params.put("growth_deepevent",1);
        }catch (Exception e){
            e.printStackTrace();
        }
        log.parameter("gt_ad_button_show" + params);
        AppLog.onEventV3("gt_ad_button_show", params);
    }

    /**
     * Sends the same five fields as gt_ad_button_show under its own event name.
     */
    public void gt_ad_button_click(String ad_type,String ad_position,String ad_position_type,int rit_id){
        
        JSONObject params = new JSONObject();
        try {
            params.put("ad_type",ad_type);
            params.put("ad_position",ad_position);
            params.put("ad_position_type",ad_position_type);
            params.put("rit_id", rit_id);
            params.put("growth_deepevent",1);
        }catch (Exception e){
            e.printStackTrace();
        }
        log.parameter("gt_ad_button_click" + params);
        AppLog.onEventV3("gt_ad_button_click", params);
    }

    /**
     * rit_id is a String and rit_scene an int here, while hd_log_show takes rit_scene as a String,
     * so the JSON value types of the two events differ.
     */
    public void gt_ad_show(String ad_type,String ad_position,String ad_position_type,String rit_id,int rit_scene,String rit_scene_describe){
        
        JSONObject params = new JSONObject();
        try {
            params.put("ad_type",ad_type);
            params.put("ad_position",ad_position);
            params.put("ad_position_type",ad_position_type);
            params.put("rit_id", rit_id);
            params.put("rit_scene", rit_scene);
            params.put("rit_scene_describe", rit_scene_describe);
            params.put("growth_deepevent",1);
        }catch (Exception e){
            e.printStackTrace();
        }
        log.parameter("gt_ad_show" + params);
        AppLog.onEventV3("gt_ad_show", params);
    }

    /**
     * result is passed through as given. A null result drops the key, as with any null value put
     * into the JSON.
     */
    public void gt_ad_show_end(String ad_type,String ad_position,String ad_position_type,String rit_id,String result){
        

        JSONObject params = new JSONObject();
        try {
            params.put("ad_type", ad_type);
            params.put("ad_position", ad_position);
            params.put("ad_position_type", ad_position_type);
            params.put("rit_id", rit_id);
            params.put("result", result);
            params.put("growth_deepevent",1);
        }catch (Exception e){
            e.printStackTrace();
        }
        log.parameter("gt_ad_show_end" + params);
        AppLog.onEventV3("gt_ad_show_end", params);
    }

    /**
     * Sends guide_id and guide_name under gt_guide. gt_module_conversion below has the same shape
     * with module fields.
     */
    public void gt_guide(int guide_id,String guide_name){
        
        JSONObject params = new JSONObject();
        try {
            params.put("guide_id",guide_id);
            params.put("guide_name",guide_name);
            params.put("growth_deepevent",1);
        }catch (Exception e){
            e.printStackTrace();
        }
        log.parameter("gt_guide" + params);
        AppLog.onEventV3("gt_guide", params);
    }

    public void gt_module_conversion(int module_id,String module_name){
        
        JSONObject params = new JSONObject();
        try {
            params.put("module_id",module_id);
            params.put("module_name",module_name);
            params.put("growth_deepevent",1);
        }catch (Exception e){
            e.printStackTrace();
        }
        log.parameter("gt_module_conversion" + params);
        AppLog.onEventV3("gt_module_conversion", params);
    }

    /**
     * The JSON is built on every call, but it reaches AppLog only when at least waitTime
     * milliseconds have passed since this object last sent gt_activity. Because touchTime starts
     * at 0, the first call always sends.
     */
    public void gt_activity(int activity_id,String activity_name,String reward_name,int reward_num){
        
        JSONObject params = new JSONObject();
        try {
            params.put("activity_id",activity_id);
            params.put("activity_name",activity_name);
            params.put("reward_name",reward_name);
            params.put("reward_num",reward_num);
            params.put("growth_deepevent",1);
        }catch (Exception e){
            e.printStackTrace();
        }
        long currentTouchTime=System.currentTimeMillis();//记录当前时间

        // Example: a send at 10000 ms sets touchTime to 10000. A call at 11500 has a gap of 1500
        // and is dropped. A call at 12000 has a gap of 2000, and since the test is >=, it is sent.
        if (currentTouchTime-touchTime>=waitTime) {
            // Only sent events move the window. Dropped calls leave touchTime alone, so a steady
            // stream of calls still sends once per window.
            touchTime=currentTouchTime;
            log.parameter("gt_activity" + params);
            AppLog.onEventV3("gt_activity", params);
        }else {
            log.parameter("时间太短 不上报");
        }
    }
    /**
     * Instance fields, unlike the static ones above. Calls through getInstance share one window,
     * but a separately constructed object throttles on its own.
     */
    long waitTime=2000; //两次上报最短间隔为2秒
    long touchTime=0;

    /**
     * gt_get_item and gt_cost_item send the same six fields and differ only in the event name.
     * item_lev is a String here but an int in gt_item_levelup.
     */
    public void gt_get_item(String item_id,String item_name,String item_type,String item_lev,String method,int item_num){
        
        JSONObject params = new JSONObject();
        try {
            params.put("item_id",item_id);
            params.put("item_name",item_name);
            params.put("item_type",item_type);
            params.put("item_lev",item_lev);
            params.put("method",method);
            params.put("item_num",item_num);
            params.put("growth_deepevent",1);
        }catch (Exception e){
            e.printStackTrace();
        }
        log.parameter("gt_get_item" + params);
        AppLog.onEventV3("gt_get_item", params);
    }

    public void gt_cost_item(String item_id,String item_name,String item_type,String item_lev,String method,int item_num){
        
        JSONObject params = new JSONObject();
        try {
            params.put("item_id",item_id);
            params.put("item_name",item_name);
            params.put("item_type",item_type);
            params.put("item_lev",item_lev);
            params.put("method",method);
            params.put("item_num",item_num);
            params.put("growth_deepevent",1);
        }catch (Exception e){
            e.printStackTrace();
        }
        log.parameter("gt_cost_item" + params);
        AppLog.onEventV3("gt_cost_item", params);
    }

    /**
     * Both levels are ints, so the JSON carries numbers rather than the strings used by the get
     * and cost item events.
     */
    public void gt_item_levelup(String item_id,String item_name,String item_type,int item_lev,int item_aflev){
        
        JSONObject params = new JSONObject();
        try {
            params.put("item_id",item_id);
            params.put("item_name",item_name);
            params.put("item_type",item_type);
            params.put("item_lev",item_lev);
            params.put("item_aflev",item_aflev);
            params.put("growth_deepevent",1);
        }catch (Exception e){
            e.printStackTrace();
        }
        log.parameter("gt_item_levelup" + params);
        AppLog.onEventV3("gt_item_levelup", params);
    }

    /**
     * Carries mission_lev, which gt_mission_reward below does not send.
     */
    public void gt_mission_end(String mission_type,int mission_id,String mission_name,int mission_lev){
        
        JSONObject params = new JSONObject();
        try {
            params.put("mission_type",mission_type);
            params.put("mission_id",mission_id);
            params.put("mission_name",mission_name);
            params.put("mission_lev",mission_lev);
            params.put("growth_deepevent",1);
        }catch (Exception e){
            e.printStackTrace();
        }
        log.parameter("gt_mission_end" + params);
        AppLog.onEventV3("gt_mission_end", params);
    }

    public void gt_mission_reward(String mission_type,int mission_id,String mission_name){
        
        JSONObject params = new JSONObject();
        try {
            params.put("mission_type",mission_type);
            params.put("mission_id",mission_id);
            params.put("mission_name",mission_name);
            params.put("growth_deepevent",1);
        }catch (Exception e){
            e.printStackTrace();
        }
        log.parameter("gt_mission_reward" + params);
        AppLog.onEventV3("gt_mission_reward", params);
    }

    /**
     * gt_unlock_system and gt_join_system send identical fields and differ only in the event name.
     */
    public void gt_unlock_system(int system_id,String system_name,int accessory_id,String accessory_name){
        
        JSONObject params = new JSONObject();
        try {
            params.put("system_id",system_id);
            params.put("system_name",system_name);
            params.put("accessory_id",accessory_id);
            params.put("accessory_name",accessory_name);
            params.put("growth_deepevent",1);
        }catch (Exception e){
            e.printStackTrace();
        }
        log.parameter("gt_unlock_system" + params);
        AppLog.onEventV3("gt_unlock_system", params);
    }

    public void gt_join_system(int system_id,String system_name,int accessory_id,String accessory_name){
        
        JSONObject params = new JSONObject();
        try {
            params.put("system_id",system_id);
            params.put("system_name",system_name);
            params.put("accessory_id",accessory_id);
            params.put("accessory_name",accessory_name);
            params.put("growth_deepevent",1);
        }catch (Exception e){
            e.printStackTrace();
        }
        log.parameter("gt_join_system" + params);
        AppLog.onEventV3("gt_join_system", params);
    }

    /**
     * gt_get_coins and gt_cost_coins send identical fields. coin_left is passed through as given,
     * with no check against coin_num.
     */
    public void gt_get_coins(String coin_type,String method,int coin_num,int coin_left){
        
        JSONObject params = new JSONObject();
        try {
            params.put("coin_type",coin_type);
            params.put("method",method);
            params.put("coin_num",coin_num);
            params.put("coin_left",coin_left);
            params.put("growth_deepevent",1);
        }catch (Exception e){
            e.printStackTrace();
        }
        log.parameter("gt_get_coins" + params);
        AppLog.onEventV3("gt_get_coins", params);
    }

    public void gt_cost_coins(String coin_type,String method,int coin_num,int coin_left){
        
        JSONObject params = new JSONObject();
        try {
            params.put("coin_type",coin_type);
            params.put("method",method);
            params.put("coin_num",coin_num);
            params.put("coin_left",coin_left);
            params.put("growth_deepevent",1);
        }catch (Exception e){
            e.printStackTrace();
        }
        log.parameter("gt_cost_coins" + params);
        AppLog.onEventV3("gt_cost_coins", params);
    }

    /**
     * The three cdkey events use the one-argument onEventV3 with no JSON, so unlike the other gt_
     * events they carry no growth_deepevent.
     */
    public void gt_cdkey_show(){
        log.parameter("gt_cdkey_show");
        AppLog.onEventV3("gt_cdkey_show");
    }

    public void gt_cdkey_success(){
        log.parameter("gt_cdkey_success");
        AppLog.onEventV3("gt_cdkey_success");
    }

    public void gt_cdkey_fail(){
        log.parameter("gt_cdkey_fail");
        AppLog.onEventV3("gt_cdkey_fail");
    }

    //hd 系列事件
    public void hd_log_init(){
        // Goes through gt_init_info, so it is sent as gt_init_info with growth_deepevent and a
        // fixed first extra.
        gt_init_info("资源加载", "", "");
    }

    public void hd_log_login(String ip_address){
        // Goes through gt_log_in with a fixed log_type, so the event is gt_log_in with
        // growth_deepevent.
        gt_log_in("游客");
    }


    /**
     * Logged as hd_log_request but sent to AppLog as ohayoo_game_request, with a fixed ad_type and
     * no growth_deepevent. Every hd_ method below that builds its own JSON splits its names the
     * same way.
     */
    public void hd_log_request(String rit_id, String result){
        JSONObject params = new JSONObject();
        try {
            params.put("ad_type","激励");
            params.put("rit_id",rit_id);
            params.put("result",result);
        }catch (Exception e){
            e.printStackTrace();
        }
        log.parameter("hd_log_request" + params);
        AppLog.onEventV3("ohayoo_game_request", params);
    }

    /**
     * Sent as ohayoo_game_send. Like gt_ad_send, it leaves the stored rit_id unchanged.
     */
    public void hd_log_send(String rit_id,String ad_code, String result){
        
        JSONObject params = new JSONObject();
        try {
            params.put("ad_type","激励");
            params.put("rit_id",rit_id);
            params.put("ad_code", ad_code);
            params.put("result", result);
        }catch (Exception e){
            e.printStackTrace();
        }
        log.parameter("hd_log_send" + params);
        AppLog.onEventV3("ohayoo_game_send", params);
    }
    public void hd_log_button_show(String ad_position,String ad_position_type) {
        // Takes no id and reuses the static rit_id from the last gt_ad_request. Because it goes
        // through gt_ad_button_show, it also overwrites the stored position and type.
        gt_ad_button_show("激励", ad_position, ad_position_type,rit_id);
    }
        /**
         * Takes rit_id as a String argument instead of the stored one, and sends
         * ohayoo_game_button_click without updating the stored position and type.
         */
        public void hd_log_button_click(String rit_id,String ad_position,String ad_position_type){

            
            JSONObject params = new JSONObject();
            try {
                params.put("ad_type","激励");
                params.put("rit_id", rit_id);
                params.put("ad_position",ad_position);
                params.put("ad_position_type",ad_position_type);
            }catch (Exception e){
                e.printStackTrace();
            }
            log.parameter("hd_log_button_click" + params);
            AppLog.onEventV3("ohayoo_game_button_click", params);
        }

        /**
         * Sent as ohayoo_game_show. rit_scene goes into the JSON as a string here.
         */
        public void hd_log_show(String rit_id,String ad_position,String ad_position_type,String rit_scene,String rit_scene_describe){
            
            JSONObject params = new JSONObject();
            try {
                params.put("ad_type","激励");
                params.put("rit_id", rit_id);
                params.put("ad_position",ad_position);
                params.put("ad_position_type",ad_position_type);
                params.put("rit_scene", rit_scene);
                params.put("rit_scene_describe", rit_scene_describe);
            }catch (Exception e){
                e.printStackTrace();
            }
            log.parameter("hd_log_show" + params);
            AppLog.onEventV3("ohayoo_game_show", params);
        }

    /**
     * Sent as ohayoo_game_show_end, with the same fields as gt_ad_show_end apart from
     * growth_deepevent.
     */
    public void hd_log_show_end(String rit_id,String ad_position,String ad_position_type,String result){
            
            JSONObject params = new JSONObject();
            try {
                params.put("ad_type","激励");
                params.put("rit_id",rit_id);
                params.put("ad_position",ad_position);
                params.put("ad_position_type",ad_position_type);
                params.put("result",result);
            }catch (Exception e){
                e.printStackTrace();
            }
            log.parameter("hd_log_show_end" + params);
            AppLog.onEventV3("ohayoo_game_show_end", params);
        }

        /**
         * Sent as ohayoo_game_scenemap, carrying sceneid as its only field.
         */
        public void hd_log_scenemap(String sceneid){
            
            JSONObject params = new JSONObject();
            try {
                params.put("sceneid", sceneid);
            }catch (Exception e){
                e.printStackTrace();
            }
            log.parameter("hd_log_scenemap" + params);
            AppLog.onEventV3("ohayoo_game_scenemap", params);
        }

        /**
         * hd_log_game_task and hd_log_game_changetask send the same two fields, as
         * ohayoo_game_task and ohayoo_game_changetask respectively.
         */
        public void hd_log_game_task(int task_id,String task_desc){
            
            JSONObject params = new JSONObject();
            try {
                params.put("task_id", task_id);
                params.put("task_desc",task_desc);
            }catch (Exception e){
                e.printStackTrace();
            }
            log.parameter("hd_log_game_task" + params);
            AppLog.onEventV3("ohayoo_game_task", params);
        }

        public void hd_log_game_changetask(int task_id,String task_desc){
            
            JSONObject params = new JSONObject();
            try {
                params.put("task_id", task_id);
                params.put("task_desc",task_desc);
            }catch (Exception e){
                e.printStackTrace();
            }
            log.parameter("hd_log_game_changetask" + params);
            AppLog.onEventV3("ohayoo_game_changetask", params);
        }
 }
