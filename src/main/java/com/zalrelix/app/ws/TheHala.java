/*
 * Shows one text entry at a time from one of ten built-in arrays, picked by the "table" extra, and
 * lets the user page through it, mark favourites, copy, share and resize the text. When the
 * "FavOrAll" extra is 1 it walks the whole array. When it is 2 it walks only the indices listed in
 * a dash-separated string read from SharedPreferences under "MyTable" plus the table number. All
 * click handlers share _counter, _massege and that favourites string. Favourites added during the
 * visit are handed to a MyTable field in onPause and written to preferences in onStop, while a
 * banner ad and an interstitial ad are loaded alongside.
 */
package com.zalrelix.app.ws;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class TheHala extends AppCompatActivity {
	// Selects which MyTable field receives _SharedPref on pause
	int _type;
	/**
	 * Current position. In all-entries mode it is an index into the selected array, and in
	 * favourites mode an index into list. It starts at 0 in both modes, matching the entry
	 * onCreate shows first.
	 */
	int _counter = 0;
	int favOrAll;//1==> from all entries , 2==> from favourite entries
	String _massege = "";//the message that we share, paste, copy..

	/**
	 * Text size in scaled pixels, starting at 25. Each press of a zoom button changes it by one
	 * and reapplies it to the text view.
	 */
	public float textsize = 25;
	/**
	 * Favourites as indices each followed by a dash, e.g. "0-3-". The favourite button appends to
	 * it, and onPause hands it to the MyTable field for _type.
	 */
	String _SharedPref;
	/**
	 * The favourites string split on dashes once, in onCreate. Trailing empty pieces are dropped,
	 * so "0-3-" gives {"0","3"}. Favourites added later by the button do not appear here until the
	 * activity is created again.
	 */
	public String[] list;
	
	/**
	 * Entries for _type 1 to 10, one array each with five items. All-entries mode indexes them by
	 * _counter, and favourites mode by the numbers in list.
	 */
	String[] _Halat1 = {"حالة 1 a","حالة 2 a","حالة 3 a","حالة 4 a","حالة 5 a"};
	String[] _Halat2 = {"حالة 1 b","حالة 2 b","حالة 3 b","حالة 4 b","حالة 5 b"};
	String[] _Halat3 = {"حالة 1 c","حالة 2 c","حالة 3 c","حالة 4 c","حالة 5 c"};
	String[] _Halat4 = {"حالة 1 d","حالة 2 d","حالة 3 d","حالة 4 d","حالة 5 d"};
	String[] _Halat5 = {"حالة 1 e","حالة 2 e","حالة 3 e","حالة 4 e","حالة 5 e"};
	String[] _Halat6 = {"حالة 1 f","حالة 2 f","حالة 3 f","حالة 4 f","حالة 5 f"};
	String[] _Halat7 = {"حالة 1 g","حالة 2 g","حالة 3 g","حالة 4 g","حالة 5 g"};
	String[] _Halat8 = {"حالة 1 h","حالة 2 h","حالة 3 h","حالة 4 h","حالة 5 h"};
	String[] _Halat9 = {"حالة 1c i","حالة 2 i","حالة 3c i","حالة 4 i","حالة 5 i"};
	String[] _Halat10 = {"حالة 1a j ","حالة 2 j","حالة 3j ","حالة 4 j","حالة 5 j"};

	/**
	 * Hold the favourites string for tables 1 to 8. All stay null unless onPause assigns the one
	 * for _type, and onStop writes only the non-null ones.
	 */
	private String MyTable1;
	private String MyTable2;
	private String MyTable3;
	private String MyTable4;
	private String MyTable5;
	private String MyTable6;
	private String MyTable7;
	private String MyTable8;

	/**
	 * The banner ads
	 */
	private AdView adView;
	/**
	 * The full Screen Ad
	 */
	private InterstitialAd interstitial;
	/**
	 * When Screen show its a good Chance to show the Ad
	 */
	public void displayInterstitial() {
	    // Shows the full-screen ad only once loading has finished; otherwise the call does
	    // nothing.
	    if (interstitial.isLoaded()) {
	      interstitial.show();
	    }
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_hala);
        getSupportActionBar().hide();
        /* full screen ad-------------------------------*/
        interstitial = new InterstitialAd(this);

		  // Insert the Ad Unit ID
		  interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		  // Request for Ads
		  AdRequest adRequest = new AdRequest.Builder()
		  .build();

		  // Load ads into Interstitial Ads
		  interstitial.loadAd(adRequest);

		  // These run right after loadAd, so they show the ad only if it has already loaded by
		  // this point.
		  displayInterstitial();  
		  displayInterstitial();  
		  /* banner ad*********************************************************/
		  adView = new AdView(this);
		  // The banner is built in code and appended to the LinearLayout with id dodo, so the
		  // layout must contain that container.
		  adView.setAdSize(AdSize.BANNER);
		  adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
	      // Locate the banner in the main activity
		  LinearLayout linearLayout = (LinearLayout) findViewById(R.id.dodo);
		 
		  // Add the banner Ad
		  linearLayout.addView(adView);
		  // Initiate a generic request to load it with an ad
		  AdRequest adRequest2 = new AdRequest.Builder().addTestDevice(
				  AdRequest.DEVICE_ID_EMULATOR).addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE").build();
		  // The banner request marks the emulator as a test device.
		  adView.loadAd(adRequest2);		  		  
		  /*----------------------------------------------------*/
    	   Intent data = getIntent();
		  // Bundle.getInt returns 0 for a missing key, and 0 matches no case in the switches
		  // below, so the text stays empty.
		  _type = data.getExtras().getInt("table");
		  // FavOrAll values other than 1 or 2 leave the text empty and make the previous, next and
		  // favourite buttons do nothing.
		  favOrAll = data.getExtras().getInt("FavOrAll");
		  
		  SharedPreferences settings = getSharedPreferences("PREFS_NAME", MODE_PRIVATE);
			// The key is "MyTable"+_type, e.g. "MyTable3" for table 3, matching the keys onStop
			// writes. With nothing saved, the default "1-" splits to {"1"}, so favourites mode
			// starts with the entry at index 1.
			_SharedPref = settings.getString(("MyTable"+_type),"1-");
			list= _SharedPref.split("-");
		  if(list[0]==null)
			  list[0]="القائمة فارغة ";
		  
		  // Clears the text and applies the starting size before the first entry is chosen.
		  TextView showhala = (TextView) findViewById(R.id.t1);
		  showhala.setText("");		  
		  showhala.setTextSize(textsize);
			/**
			 * show the first entry
			 */
		  if(favOrAll ==1){
			 // All-entries mode starts at index 0, in line with the initial value of _counter.
			 switch (_type) {
				case 1:
					_massege = this._Halat1[0];	
					showhala.setText(_massege);
					break;
				case 2:
					_massege =this._Halat2[0];
					showhala.setText(_massege);
					break;
				case 3:
					_massege = this._Halat3[0];	
					showhala.setText(_massege);
					break;
				case 4:
					_massege = this._Halat4[0];	
					showhala.setText(_massege);
					break;
				case 5:
					_massege = this._Halat5[0];	
					showhala.setText(_massege);
					break;
				case 6:
					_massege = this._Halat6[0];	
					showhala.setText(_massege);
					break;
				case 7:
					_massege = this._Halat7[0];	
					showhala.setText(_massege);
					break;
				case 8:
					_massege = this._Halat8[0];
					showhala.setText(_massege);
					break;
				case 9:
					_massege = this._Halat9[0];
					showhala.setText(_massege);
					break;
				case 10:
					_massege = this._Halat10[0];
					showhala.setText(_massege);
					break;
				}
				
		  }
		  // Favourites mode shows the entry whose index is the first number in list. list[0] must
		  // parse as an integer from 0 to 4 to address the five-item array.
		  if(favOrAll ==2){
				 switch (_type) {
					case 1:
						_massege = this._Halat1[Integer.parseInt(list[0])];	
						showhala.setText(_massege);
						break;
					case 2:
						_massege =this._Halat2[Integer.parseInt(list[0])];
						showhala.setText(_massege);
						break;
					case 3:
						_massege = this._Halat3[Integer.parseInt(list[0])];	
						showhala.setText(_massege);
						break;
					case 4:
						_massege = this._Halat4[Integer.parseInt(list[0])];	
						showhala.setText(_massege);
						break;
					case 5:
						_massege = this._Halat5[Integer.parseInt(list[0])];	
						showhala.setText(_massege);
						break;
					case 6:
						_massege = this._Halat6[Integer.parseInt(list[0])];	
						showhala.setText(_massege);
						break;
					case 7:
						_massege = this._Halat7[Integer.parseInt(list[0])];	
						showhala.setText(_massege);
						break;
					case 8:
						_massege = this._Halat8[Integer.parseInt(list[0])];
						showhala.setText(_massege);
						break;
					case 9:
						_massege = this._Halat9[Integer.parseInt(list[0])];
						showhala.setText(_massege);
						break;
					case 10:
						_massege = this._Halat10[Integer.parseInt(list[0])];
						showhala.setText(_massege);
						break;
					}
					
			  }
			
			/**
			 * previous button
			 */
			Button back = (Button)findViewById(R.id.b1);
			// Previous button: moves _counter down one and shows that entry. The counter is shared
			// with the next button, so both walk the same position.
			back.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					if(favOrAll==1){
						switch (_type) {
						case 1:
							// The guard keeps _counter at 0 or above. A press at the first entry
							// changes nothing and leaves _massege as it was.
							if(_counter>0){
								_counter --;
							_massege = _Halat1[_counter];
							showhala.setText(_massege);	
							}
							break;
						case 2:	
							if(_counter>0){
							_counter --;
							_massege = _Halat2[_counter];
							showhala.setText(_massege);	
							}
							break;
						case 3:	
							if(_counter>0){
							_counter --;
							_massege = _Halat3[_counter];
							showhala.setText(_massege);
							}
							break;
						case 4:
							if(_counter>0){
							_counter --;
							_massege = _Halat4[_counter];
							showhala.setText(_massege);
							}
							break;
						case 5:
							if(_counter>0){
							_counter --;
							_massege = _Halat5[_counter];
							showhala.setText(_massege);
							}
							break;
						case 6:
							if(_counter>0){
							_counter --;
							_massege = _Halat6[_counter];
							showhala.setText(_massege);	
							}
							break;
						case 7:
							if(_counter>0){
							_counter --;
							_massege = _Halat7[_counter];
							showhala.setText(_massege);
							}
							break;
						case 8:
							if(_counter>0){
							_counter --;
							_massege = _Halat8[_counter];
							showhala.setText(_massege);
							}
							break;
						case 9:
							if(_counter>0){
							_counter --;
							_massege = _Halat9[_counter];
							showhala.setText(_massege);	
							}
							break;
						case 10:
							if(_counter>0){
							_counter --;
							_massege = _Halat10[_counter];
							showhala.setText(_massege);
							}
							break;
						}
					}else if(favOrAll==2){
						switch (_type) {
						case 1:
							
							// In favourite mode the counter steps back to position 0, the first
							// favourite.
							if(_counter>0){
								_counter --;
							_massege = _Halat1[Integer.parseInt(list[_counter])];
							showhala.setText(_massege);	
							}
							break;
						case 2:	
							if(_counter>0){
							_counter --;
							_massege = _Halat2[Integer.parseInt(list[_counter])];
							showhala.setText(_massege);	
							}
							break;
						case 3:	
							if(_counter>0){
							_counter --;
							_massege = _Halat3[Integer.parseInt(list[_counter])];
							showhala.setText(_massege);
							}
							break;
						case 4:
							if(_counter>0){
							_counter --;
							_massege = _Halat4[Integer.parseInt(list[_counter])];
							showhala.setText(_massege);
							}
							break;
						case 5:
							if(_counter>0){
							_counter --;
							_massege = _Halat5[Integer.parseInt(list[_counter])];
							showhala.setText(_massege);
							}
							break;
						case 6:
							if(_counter>0){
							_counter --;
							_massege = _Halat6[Integer.parseInt(list[_counter])];
							showhala.setText(_massege);	
							}
							break;
						case 7:
							if(_counter>0){
							_counter --;
							_massege = _Halat7[Integer.parseInt(list[_counter])];
							showhala.setText(_massege);
							}
							break;
						case 8:
							if(_counter>0){
							_counter --;
							_massege = _Halat8[Integer.parseInt(list[_counter])];
							showhala.setText(_massege);
							}
							break;
						case 9:
							if(_counter>0){
							_counter --;
							_massege = _Halat9[Integer.parseInt(list[_counter])];
							showhala.setText(_massege);	
							}
							break;
						case 10:
							if(_counter>0){
							_counter --;
							_massege = _Halat10[Integer.parseInt(list[_counter])];
							showhala.setText(_massege);
							}
							break;
						}
						
					}
				}
			});
		  
		  /**
		   * next button
		   */
		  Button next = (Button)findViewById(R.id.b5);
		  // Next button: the mirror of the previous button, moving _counter up one within the
		  // current mode's bound.
		  next.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if(favOrAll==1){
					switch (_type) {
					case 1:
						// Stepping is allowed only while the counter is at most length-2, so it
						// stops at the last index. With five entries, 3 becomes 4, and at 4 the
						// press does nothing.
						if(_counter<=_Halat1.length-2){
							_counter ++;
						_massege = _Halat1[_counter];
						showhala.setText(_massege);	
						}
						break;
					case 2:	
						if(_counter<=_Halat2.length-2){
						_counter ++;
						_massege = _Halat2[_counter];
						showhala.setText(_massege);	
						}
						break;
					case 3:	
						if(_counter<=_Halat3.length-2){
						_counter ++;
						_massege = _Halat3[_counter];
						showhala.setText(_massege);
						}
						break;
					case 4:
						if(_counter<=_Halat4.length-2){
						_counter ++;
						_massege = _Halat4[_counter];
						showhala.setText(_massege);
						}
						break;
					case 5:
						if(_counter<=_Halat5.length-2){
						_counter ++;
						_massege = _Halat5[_counter];
						showhala.setText(_massege);
						}
						break;
					case 6:
						if(_counter<=_Halat6.length-2){
						_counter ++;
						_massege = _Halat6[_counter];
						showhala.setText(_massege);	
						}
						break;
					case 7:
						if(_counter<=_Halat7.length-2){
						_counter ++;
						_massege = _Halat7[_counter];
						showhala.setText(_massege);
						}
						break;
					case 8:
						if(_counter<=_Halat8.length-2){
						_counter ++;
						_massege = _Halat8[_counter];
						showhala.setText(_massege);
						}
						break;
					case 9:
						if(_counter<=_Halat9.length-2){
						_counter ++;
						_massege = _Halat9[_counter];
						showhala.setText(_massege);	
						}
						break;
					case 10:
						if(_counter<=_Halat10.length-2){
						_counter ++;
						_massege = _Halat10[_counter];
						showhala.setText(_massege);
						}
						break;
					}
				}else if(favOrAll==2){
					switch (_type) {
					case 1:
						
						// In favourites mode the bound is the number of favourites, not the array
						// length. With list {"0","3"}, the counter moves from 0 to 1 and the entry
						// at index 3 is shown.
						if(_counter<=list.length-2){
							_counter ++;
						_massege = _Halat1[Integer.parseInt(list[_counter])];
						showhala.setText(_massege);	
						}
						break;
					case 2:	
						if(_counter<=list.length-2){
						_counter ++;
						_massege = _Halat2[Integer.parseInt(list[_counter])];
						showhala.setText(_massege);	
						}
						break;
					case 3:	
						if(_counter<=list.length-2){
						_counter ++;
						_massege = _Halat3[Integer.parseInt(list[_counter])];
						showhala.setText(_massege);
						}
						break;
					case 4:
						if(_counter<=list.length-2){
						_counter ++;
						_massege = _Halat4[Integer.parseInt(list[_counter])];
						showhala.setText(_massege);
						}
						break;
					case 5:
						if(_counter<=list.length-2){
						_counter ++;
						_massege = _Halat5[Integer.parseInt(list[_counter])];
						showhala.setText(_massege);
						}
						break;
					case 6:
						if(_counter<=list.length-2){
						_counter ++;
						_massege = _Halat6[Integer.parseInt(list[_counter])];
						showhala.setText(_massege);	
						}
						break;
					case 7:
						if(_counter<=list.length-2){
						_counter ++;
						_massege = _Halat7[Integer.parseInt(list[_counter])];
						showhala.setText(_massege);
						}
						break;
					case 8:
						if(_counter<=list.length-2){
						_counter ++;
						_massege = _Halat8[Integer.parseInt(list[_counter])];
						showhala.setText(_massege);
						}
						break;
					case 9:
						if(_counter<=list.length-2){
						_counter ++;
						_massege = _Halat9[Integer.parseInt(list[_counter])];
						showhala.setText(_massege);	
						}
						break;
					case 10:
						if(_counter<=list.length-2){
						_counter ++;
						_massege = _Halat10[Integer.parseInt(list[_counter])];
						showhala.setText(_massege);
						}
						break;
					}
					
			  }
			}
		});
		  /**
		   * favourite
		   */
		  Button fav = (Button)findViewById(R.id.b3);
		  fav.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// In all-entries mode _counter equals the array index shown, so that index is
				// appended. Repeats are not checked: pressing twice on index 2 turns "1-" into
				// "1-2-2-".
				if(favOrAll ==1){//if the fav is false 1 //so it will added to it
					// onPause and onStop write it back to SharedPreferences under "MyTable"+_type.
					_SharedPref+= _counter+"-";
					Toast.makeText(getApplication(), "تمت الاضافة الى المفضلة ", Toast.LENGTH_SHORT).show();
				}else if (favOrAll ==2){
					// In favourites mode the shown entry is already stored, so only a notice is
					// given.
					Toast.makeText(getApplication(), "هذه الحالة مضافة بالفعل ", Toast.LENGTH_SHORT).show();
				}
				
			}
		});
		  /**
		   * copy
		   */
		  Button cope = (Button)findViewById(R.id.b4);
		  cope.setOnClickListener(new View.OnClickListener() {
				
				// SuppressLint and TargetApi let lint accept the API 11 clipboard calls inside the
				// version check below.
				@Override
				@SuppressLint("NewApi")
				@TargetApi(Build.VERSION_CODES.HONEYCOMB)
				public void onClick(View arg0) {
					// Below API 11 the older android.text clipboard takes plain text. From API 11
					// on, the content clipboard takes a ClipData whose label and text are both the
					// current message.
					if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB){
						ClipboardManager clipboard = (ClipboardManager) getSystemService(
						        CLIPBOARD_SERVICE);
						
						clipboard.setText(_massege);
					
					}else{
						android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE); 
					    ClipData clip = ClipData.newPlainText(_massege,_massege); 
					    clipboard.setPrimaryClip(clip);
					}
					Toast.makeText(getApplication(), "تم النسخ", Toast.LENGTH_SHORT).show();
					
				}
			});
		  
		  /**
		   * share
		   */
		  Button sh = (Button)findViewById(R.id.b2);
		  sh.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Sends the current message as plain text through the system chooser, so any app
				// that accepts ACTION_SEND text can receive it.
				Intent shareIntent = new Intent();//share intent
				shareIntent.setAction(Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				shareIntent.putExtra(Intent.EXTRA_TEXT,_massege);
				startActivity(Intent.createChooser(shareIntent, "Share"));
				
			}
		});
		  
		  /**
		   * get bigger.
		   */
		  Button zoom_in = (Button)findViewById(R.id.b7);
		  zoom_in.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// No upper limit is applied; from 25, three presses give 28.
				textsize +=1;
				 showhala.setTextSize(textsize);
			}
		});
		  /**
		   * get smaller.
		   */
		  Button zoom_out = (Button)findViewById(R.id.b6);
		  zoom_out.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// No lower limit is applied here; from 25, three presses give 22.
				textsize -=1;
				showhala.setTextSize(textsize);
			}
		});
    }//end onCreate 
    
    /**
     * Runs before onStop, so the favourites string is already in its MyTable field when onStop
     * writes preferences. _type values 1 to 8 each select their own field.
     */
    protected void onPause() {
        super.onPause();
        switch (_type)
        {

            case 1: MyTable1 = _SharedPref;break;

            case 2: MyTable2 = _SharedPref;break;

            case 3: MyTable3 = _SharedPref;break;

            case 4: MyTable4 = _SharedPref;break;

            case 5: MyTable5 = _SharedPref;break;

            case 6: MyTable6 = _SharedPref;break;

            case 7: MyTable7 = _SharedPref;break;

            case 8: MyTable8 = _SharedPref;break;

        }

    }

    @Override
    protected void onStop() {
        // Save the table values
        super.onStop();
        // Uses the same file name and MODE_PRIVATE as the read in onCreate, so the next launch of
        // a table reads what is saved here.
        SharedPreferences settings = getSharedPreferences("PREFS_NAME", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // Only the table shown here was set in onPause; the others keep what they saved.
        if (MyTable1 != null) editor.putString("MyTable1", MyTable1);
        if (MyTable2 != null) editor.putString("MyTable2", MyTable2);
        if (MyTable3 != null) editor.putString("MyTable3", MyTable3);
        if (MyTable4 != null) editor.putString("MyTable4", MyTable4);
        if (MyTable5 != null) editor.putString("MyTable5", MyTable5);
        if (MyTable6 != null) editor.putString("MyTable6", MyTable6);
        if (MyTable7 != null) editor.putString("MyTable7", MyTable7);
        if (MyTable8 != null) editor.putString("MyTable8", MyTable8);
        // commit writes synchronously, before onStop goes on to the ad calls.
        editor.commit();
        interstitial.show();
        displayInterstitial();
    }

}
