/*
 * Builds and caches a list of mods described in string resources. The constructor loads the key
 * array mod_keys, and getMods turns each key into one List entry by looking up strings whose names
 * are a field prefix followed by that key. getInstance keeps a single instance, so the cached list
 * is built once, on the first getMods call, and that same list is returned after.
 */
package mods.mcpe.scp.model;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;

import mods.mcpe.scp.R;

public class ListManager extends Application {
	
	public static final String NAME_PREFIX = "name_";
	public static final String IMG_PREFIX = "img_";
	public static final String DESC_PREFIX = "desc_";
	public static final String URL_PREFIX = "url_";
	public static final String FILE_PREFIX = "file_";
    private final Context context;
    private static ListManager mInstance = null;
    private java.util.List<List> modArray;
    private static String[] listkeyArray = { "" };

    public ListManager(Context context){
        this.context = context;
		listkeyArray = context.getResources().getStringArray(R.array.mod_keys);
    }
	
    /**
     * Lazily creates the shared instance; the context passed on the first call is kept, and later
     * arguments are ignored.
     */
    public static ListManager getInstance(Context context){
        if(mInstance == null)
        {
            mInstance = new ListManager(context);
        }
        return mInstance;
    }
	
    public java.util.List<List> getMods(){
        if(modArray == null){
            modArray = new ArrayList<>();
            for(String key : listkeyArray){
                List mod = new List();
                Resources resources = context.getResources();
                // getIdentifier returns 0 when no string named, for example, name_ plus the key
                // exists, and getString then throws Resources.NotFoundException, so each key needs
                // all five strings.
                int resId = resources.getIdentifier(NAME_PREFIX + key, "string", context.getPackageName());
                mod.name = context.getString(resId);
                resId = resources.getIdentifier(IMG_PREFIX + key, "string", context.getPackageName());
                mod.imageName = context.getString(resId);
                resId = resources.getIdentifier(DESC_PREFIX + key, "string", context.getPackageName());
                mod.description = context.getString(resId);
                resId = resources.getIdentifier(URL_PREFIX + key, "string", context.getPackageName());
                mod.url = context.getString(resId);
				resId = resources.getIdentifier(FILE_PREFIX + key, "string", context.getPackageName());
                mod.file = context.getString(resId);
                modArray.add(mod);
            }
        }
        return modArray;
    }
}
