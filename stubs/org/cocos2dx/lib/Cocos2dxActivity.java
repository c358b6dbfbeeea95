// Stand-in for the cocos2d-x engine's Cocos2dxActivity, which is not part of this project:
// a plain Activity, so that AppActivity starts without the engine, its GL view or its native library.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
}
