/*
 * Translates resource ids listed in assets/public.xml into the ids that the same type and name
 * have in the running package. init loads the file once into a map from hex id to a (type, name)
 * pair. get looks up that pair and resolves it with getIdentifier, returning the id it was given
 * when init has not run, the id is not listed, or the name does not resolve.
 */
package com.zalvivik.renyong.logic;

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
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OldR {
	public static Context mContext;
	static Map<Integer, Pair<String, String>> old_res;
	
	public static void init(Context context){
		if(init_once){
			return;
		}
		
		// The application context is kept so the static field does not hold an activity; the
		// passed context is the fallback.
		mContext = context.getApplicationContext();
		if(mContext == null){
			mContext = context;
		}
		
		old_res = new HashMap<>();
		// 根据资源的id从assets/public.xml 里面读取到资源信息。
		load_old_res();
		// Set even when reading failed with an IOException, so a later init does not retry the
		// load.
		init_once = true;
	}
	
	static void print_res(){
		Set<Integer> ids = old_res.keySet();
		for(Integer id : ids){
			Pair<String, String> value = old_res.get(id);
			Log.e("OLD_RES", "id = 0x" + Integer.toHexString(id) + " type = " + value.first + " name = " + value.second);
		}
		Log.e("OLD_RES", "id = 0x" + Integer.toHexString(get(R.anim.tt_dislike_animation_dismiss)));
	}
	
	static boolean init_once;
	/**
	 * Non-greedy groups take type, name and hex digits; a line such as <public type="drawable"
	 * name="icon" id="0x7f020001" /> maps 0x7f020001 to ("drawable", "icon").
	 */
	static Pattern pattern = Pattern.compile("<public type=\"(.*?)\" name=\"(.*?)\" id=\"0x(.*?)\" />");
	static void load_old_res(){
		try {
			InputStream inputStream = mContext.getAssets().open("public.xml");
			BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
			String line;
			while ((line = reader.readLine()) != null) {
				Matcher matcher = pattern.matcher(line);
				// Only the first match on each line counts, and lines without a match are skipped.
				if (matcher.find()) {
					Pair<String, String> value = new Pair<>(matcher.group(1), matcher.group(2));
					old_res.put(Integer.parseInt(matcher.group(3), 16), value);
				}
			}
			reader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static int get(int old_id){
		// A null context means init has not run, and old_res is still null then.
		if(mContext == null){
			// init()前，返回 old_id
			return old_id;
		}
		
		Pair<String, String> value = old_res.get(old_id);
		if(value == null){
			// public.xml 中没有该 id
			return old_id;
		}

		int new_id = mContext.getResources().getIdentifier(value.second, value.first, mContext.getPackageName());
		
		// getIdentifier returns 0 when nothing matches, so the original id is returned instead.
		return new_id != 0 ? new_id : old_id;
	}
}
