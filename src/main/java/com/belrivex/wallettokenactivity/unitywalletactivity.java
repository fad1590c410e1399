/*
 * Links a Unity player activity to an external wallet app through static methods that work on
 * UnityPlayer.currentActivity. When the wallet has no launch intent, they open its store page.
 * Otherwise GetTokenStart starts the wallet for a result, and CheckInstaled just reports back.
 * Replies go to the Unity object ItsBlocWalletMgr through UnitySendMessage.
 */
package com.belrivex.wallettokenactivity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class unitywalletactivity extends UnityPlayerActivity
{
	static String coinAppPackageName	= "io.itsbloc.wallet";	
	static String marketUriName			= "market://details?id=io.itsbloc.wallet";

	public static void GetTokenStart()
	{
		PackageManager manager = UnityPlayer.currentActivity.getPackageManager();
		if( null != manager )
		{
			// A null launch intent is treated as the wallet not being installed.
			Intent intent = manager.getLaunchIntentForPackage(coinAppPackageName);
			if( intent == null)
			{
				UnityPlayer.currentActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUriName)));
			}else
			{
				// The launch intent only served as the install check. The wallet's MainActivity is
				// started through an explicit component, with the launcher category string passed
				// as the action.
				Intent i = new Intent("android.intent.category.LAUNCHER");
				ComponentName componentName = new ComponentName("io.itsbloc.wallet","io.itsbloc.wallet.MainActivity");
				i.setComponent(componentName);
				// Request code 1 must match the check in onActivityResult.
				UnityPlayer.currentActivity.startActivityForResult(i, 1);
			}
		}
	}

	public static void CheckInstaled()
	{
		PackageManager manager = UnityPlayer.currentActivity.getPackageManager();
		if( null != manager )
		{
			Intent intent = manager.getLaunchIntentForPackage(coinAppPackageName);
			if( intent == null)
			{
				UnityPlayer.currentActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUriName)));
			}else
			{
				// An installed wallet is reported with an empty message and is not launched.
				UnityPlayer.UnitySendMessage("ItsBlocWalletMgr", "ResultGetTokenReInstall", "");
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Any other result code or request goes to the fail message.
		if( requestCode == 1 && resultCode == RESULT_OK)
		{
			String sReturnJson = data != null ? data.getStringExtra("return_data") : null;
 			// The string sent is null when no data came back.
 			UnityPlayer.UnitySendMessage("ItsBlocWalletMgr", "ResultGetTokenSuccess", sReturnJson);
		}else
		{
			// A cancelled activity may return no data
			String sReturnJson = data != null ? data.getStringExtra("return_data") : null;
			// A cancel with no data gives "1 , 0 , null", because append writes a null String as
			// "null".
			StringBuilder sMsg = new StringBuilder();
			sMsg.append( String.valueOf(requestCode) );
			sMsg.append(" , ");
			sMsg.append( String.valueOf(resultCode) );
			sMsg.append(" , ");
			sMsg.append( sReturnJson );

			UnityPlayer.UnitySendMessage("ItsBlocWalletMgr", "ResultGetTokenFail", sMsg.toString());
		}
	}
}
