/*
 * Maps resource ids listed in an assets file named public.xml to the ids that the same type and
 * name have in the running package. init loads the file once, matching each line against a regex
 * and filling a static map from the parsed hex id to its (type, name) pair. get looks a stored id
 * up and resolves it through Resources.getIdentifier. The map and context are static and shared,
 * so init must run before get can remap anything.
 */
package com.zalvivik.renyong.logic.api;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import com.jsdw.jztwj.mi.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OldR {
    static boolean init_once;
    public static Context mContext;
    static Map<Integer,Pair<String,String>> old_res;
    static void load_old_res(){
        try {
            InputStream is = mContext.getAssets().open("public.xml");
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            String line;
            while (null != (line = br.readLine())) {
                // Only lines that match the exact attribute order and spacing of the pattern are
                // kept; find() takes the first match on a line, and other lines are skipped.
                Matcher m = pattern.matcher(line);
                if(m.find())
                {
                    Pair<String,String> value = new Pair<>(m.group(1),m.group(2));
                    // The id text is parsed as base 16, so id="0x1a" becomes key 26. A repeated id
                    // keeps the last line read. Non-hex text throws NumberFormatException, which
                    // the IOException catch does not handle.
                    old_res.put(Integer.parseInt(m.group(3),16),value);
                }
            }
            br.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    static Pattern pattern = Pattern.compile("<public type=\"(.*?)\" name=\"(.*?)\" id=\"0x(.*?)\" />");
    public static void init(Context context) {
        // init_once is set even when reading the file failed, so a failed load is not retried and
        // get then returns ids unchanged.
        if(init_once){return;}
        mContext = context.getApplicationContext();
        if(null == mContext)
        {
            mContext = context;
        }
        old_res = new HashMap<>();
        load_old_res();
        init_once = true;
    }
    /**
     * Needs init first, since old_res is null before it; it logs every entry and then one remapped
     * anim id.
     */
    static void print_res()
    {
        for (Integer id : old_res.keySet())
        {
            Pair<String,String> value = old_res.get(id);
            Log.e("OLD_RES","id = 0x" + Integer.toHexString(id) +
                    " type = " + value.first + " name = " + value.second);
        }
        Log.e("OLD_RES","id = 0x" + Integer.toHexString(get(R.anim.tt_dislike_animation_dismiss) ));
    }
    /**
     * Before init(), and for an id that public.xml lacks, this returns the id unchanged. After
     * init, if getIdentifier() finds no resource of that type and name, it returns 0 and the id
     * passed in is returned.
     */
    public static int get(int res_id)
    {
        if(null == mContext)
        {
            return res_id;
        }
        Pair<String,String> value = old_res.get(res_id);
        if(null == value)
        {
            return res_id;
        }
        // getIdentifier takes name, type and package, so the pair's second item goes first.
        int new_res_id = mContext.getResources().getIdentifier(value.second,value.first,mContext.getPackageName());
        return (new_res_id != 0) ? new_res_id : res_id;
    }
}
