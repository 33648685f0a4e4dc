/*
 * Displays the question strings of one entry from a bundled JSON asset in a searchable list.
 * onCreate picks a light or dark theme from AppPrefs, shows a banner ad once it loads, then, only
 * for English, uses MainActivity.navPosition to choose one of thirteen loader methods, each of
 * which reads a whole asset file into a string. The entry at AppConstants.questionIndex in the
 * asset's Questions array supplies its engdata strings, which fill a RecyclerView through
 * QuestionAdapter. The options menu's search box passes every change of text to the adapter's
 * filter, and the home button acts as back. The static language, navPosition and questionIndex
 * values are read once at creation.
 */
package com.cynolin.yr.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.cynolin.yr.R;
import com.cynolin.yr.adapter.AppConstants;
import com.cynolin.yr.adapter.QuestionAdapter;
import com.cynolin.yr.utilities.AppPrefs;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubQuestionList extends AppCompatActivity {

    /**
     * Found in the layout during onCreate and given a LinearLayoutManager, so the questions are
     * laid out as a vertical list.
     */
    RecyclerView recyclerView;
    /**
     * Stays null until the first question string is added in onCreate; the search listener checks
     * for that before filtering.
     */
    QuestionAdapter adapter;
    /**
     * Copy of AppConstants.questionIndex taken in onCreate; selects which entry of the asset's
     * Questions array is shown.
     */
    int questionIndex;
    /**
     * Filled in onCreate in file order and passed to every adapter created, so all adapters share
     * this one list.
     */
    private ArrayList<String> questions = new ArrayList<>();
    /**
     * Assigned when the options menu is created, which happens after onCreate.
     */
    SearchView searchView;

    /**
     * Reads assets/forall.json whole into a string for navPosition 1: the buffer is sized from
     * available(), filled by one read and decoded as UTF-8. Any IOException from opening or
     * reading is printed and null is returned instead.
     */
    public String loadForAllJson() {
        String json = null;
        try {
            InputStream is = getAssets().open("forall.json");

            // available() serves as the file length here, and the single read below is relied on
            // to fill the whole buffer.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            // Decoding takes the asset to be UTF-8.
            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            
        }
        return json;

    }
    /**
     * Same whole-file read as loadForAllJson, from forboys.json; used when navPosition is 2, and
     * null on IOException.
     */
    public String loadForBoysJson() {
        String json = null;
        try {
            InputStream is = getAssets().open("forboys.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();

        }
        return json;

    }
    /**
     * Same whole-file read, from forfriends.json; used when navPosition is 3, returning null if
     * the asset cannot be read.
     */
    public String loadForFriendsJson() {
        String json = null;
        try {
            InputStream is = getAssets().open("forfriends.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();

        }
        return json;

    }
    /**
     * Same whole-file read, from lovergames.json; used when navPosition is 4, returning null on
     * IOException.
     */
    public String loadLoverGamesJson() {
        String json = null;
        try {
            InputStream is = getAssets().open("lovergames.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();

        }
        return json;

    }
    /**
     * Same whole-file read, from newdare.json; used when navPosition is 5, returning null on
     * IOException.
     */
    public String loadNewDareJson() {
        String json = null;
        try {
            InputStream is = getAssets().open("newdare.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();

        }
        return json;

    }

    /**
     * Does nothing beyond the superclass; the action bar's home button is also routed here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so the layout inflates with
        // it; mode 2 gives the dark theme and any other value the light one.
        if (new AppPrefs().getThemeMode(this) == 2) {
            setTheme(R.style.AppTheme_Dark);
        } else {
            setTheme(R.style.AppTheme_Light);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subquestionlist);
        final AdView adView;
        questionIndex=AppConstants.questionIndex;
        // Mobile Ads is initialised with an id read from the BANNER_TYPE string resource before
        // the banner request is made.
        MobileAds.initialize(this,getResources().getString(R.string.BANNER_TYPE));
        adView  = findViewById(R.id.adView0);
         AdRequest adRequest = new AdRequest.Builder().build();
        // The banner stays GONE until the listener's onAdLoaded() callback makes it visible.
        adView.setVisibility(View.GONE);
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Any exception from making the banner visible is printed rather than allowed to
                // escape the ad callback.
                try {
                    adView.setVisibility(View.VISIBLE);
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
        // The action bar title comes from the name extra; if that extra is absent the title is
        // null.
        String title=getIntent().getStringExtra("name");
        getSupportActionBar().setTitle(title);
        // Shows the up arrow, whose click onOptionsItemSelected turns into onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Logs language, navPosition and questionIndex at error level, separated by two spaces.
        Log.e("LANGUAGECHECKSubques",MainActivity.language+"  "+MainActivity.navPosition +"  "+questionIndex);
        recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
     // Questions are loaded only when MainActivity.language is "en"; for any other language the
     // list stays empty, adapter stays null and search does nothing.
     if (MainActivity.language.equals("en")) {
         // navPosition 1 to 13 each pick one asset and run the same parse; any other value leaves
         // the list empty.
         if (MainActivity.navPosition == 1) {
            String loadedJson = loadForAllJson();
            try {
                // Expected shape is a root object whose Questions array holds one object per
                // entry, each with an engdata array of strings. For example, questionIndex 2
                // selects the third object of Questions, and every string of its engdata is added
                // in order.
                JSONObject root = new JSONObject(loadedJson);
                JSONArray jsonArray = root.getJSONArray("Questions");
                // An index beyond the array, like a missing key, throws JSONException, which is
                // caught below and leaves the list empty.
                JSONObject jsonObject = jsonArray.getJSONObject(questionIndex);
                JSONArray question = jsonObject.getJSONArray("engdata");

                for (int i = 0; i < question.length(); i++) {
                    String questionText = question.getString(i);
                    questions.add(questionText);
                    // A fresh adapter over the same list is set on every pass, so once the loop
                    // ends the view shows all strings; if engdata is empty no adapter is made at
                    // all.
                    adapter = new QuestionAdapter(this, questions);
                    recyclerView.setAdapter(adapter);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else   if (MainActivity.navPosition == 2) {

             // This and every later branch repeat the navPosition 1 parse unchanged, with only the
             // loader differing, so a change to the parse must be made in all thirteen branches.
             String loadedJson = loadForBoysJson();
             try {
                 JSONObject root = new JSONObject(loadedJson);
                 JSONArray jsonArray = root.getJSONArray("Questions");
                 JSONObject jsonObject = jsonArray.getJSONObject(questionIndex);
                 JSONArray question = jsonObject.getJSONArray("engdata");

                 for (int i = 0; i < question.length(); i++) {
                     String questionText = question.getString(i);
                     questions.add(questionText);
                     adapter = new QuestionAdapter(this, questions);
                     recyclerView.setAdapter(adapter);
                 }

             } catch (JSONException e) {
                 e.printStackTrace();
             }
         }else   if (MainActivity.navPosition == 3) {

             String loadedJson = loadForFriendsJson();
             try {
                 JSONObject root = new JSONObject(loadedJson);
                 JSONArray jsonArray = root.getJSONArray("Questions");
                 JSONObject jsonObject = jsonArray.getJSONObject(questionIndex);
                 JSONArray question = jsonObject.getJSONArray("engdata");

                 for (int i = 0; i < question.length(); i++) {
                     String questionText = question.getString(i);
                     questions.add(questionText);
                     adapter = new QuestionAdapter(this, questions);
                     recyclerView.setAdapter(adapter);
                 }

             } catch (JSONException e) {
                 e.printStackTrace();
             }
         }else   if (MainActivity.navPosition == 4) {

             String loadedJson = loadLoverGamesJson();
             try {
                 JSONObject root = new JSONObject(loadedJson);
                 JSONArray jsonArray = root.getJSONArray("Questions");
                 JSONObject jsonObject = jsonArray.getJSONObject(questionIndex);
                 JSONArray question = jsonObject.getJSONArray("engdata");

                 for (int i = 0; i < question.length(); i++) {
                     String questionText = question.getString(i);
                     questions.add(questionText);
                     adapter = new QuestionAdapter(this, questions);
                     recyclerView.setAdapter(adapter);
                 }

             } catch (JSONException e) {
                 e.printStackTrace();
             }
         }else   if (MainActivity.navPosition == 5) {

             String loadedJson = loadNewDareJson();
             try {
                 JSONObject root = new JSONObject(loadedJson);
                 JSONArray jsonArray = root.getJSONArray("Questions");
                 JSONObject jsonObject = jsonArray.getJSONObject(questionIndex);
                 JSONArray question = jsonObject.getJSONArray("engdata");

                 for (int i = 0; i < question.length(); i++) {
                     String questionText = question.getString(i);
                     questions.add(questionText);
                     adapter = new QuestionAdapter(this, questions);
                     recyclerView.setAdapter(adapter);
                 }

             } catch (JSONException e) {
                 e.printStackTrace();
             }
         }else   if (MainActivity.navPosition == 6) {
             // navPosition 6 and above use loaders defined after onOptionsItemSelected, which read
             // their assets the same way.
             String loadedJson = loadDareQuizJson();
             try {
                 JSONObject root = new JSONObject(loadedJson);
                 JSONArray jsonArray = root.getJSONArray("Questions");
                 JSONObject jsonObject = jsonArray.getJSONObject(questionIndex);
                 JSONArray question = jsonObject.getJSONArray("engdata");

                 for (int i = 0; i < question.length(); i++) {
                     String questionText = question.getString(i);
                     questions.add(questionText);
                     adapter = new QuestionAdapter(this, questions);
                     recyclerView.setAdapter(adapter);
                 }

             } catch (JSONException e) {
                 e.printStackTrace();
             }
         }else   if (MainActivity.navPosition == 7) {
             String loadedJson = loadForGirlsJson();
             try {
                 JSONObject root = new JSONObject(loadedJson);
                 JSONArray jsonArray = root.getJSONArray("Questions");
                 JSONObject jsonObject = jsonArray.getJSONObject(questionIndex);
                 JSONArray question = jsonObject.getJSONArray("engdata");

                 for (int i = 0; i < question.length(); i++) {
                     String questionText = question.getString(i);
                     questions.add(questionText);
                     adapter = new QuestionAdapter(this, questions);
                     recyclerView.setAdapter(adapter);
                 }

             } catch (JSONException e) {
                 e.printStackTrace();
             }
         }else   if (MainActivity.navPosition == 8) {
             String loadedJson = loadWhatsappDareJson();
             try {
                 JSONObject root = new JSONObject(loadedJson);
                 JSONArray jsonArray = root.getJSONArray("Questions");
                 JSONObject jsonObject = jsonArray.getJSONObject(questionIndex);
                 JSONArray question = jsonObject.getJSONArray("engdata");

                 for (int i = 0; i < question.length(); i++) {
                     String questionText = question.getString(i);
                     questions.add(questionText);
                     adapter = new QuestionAdapter(this, questions);
                     recyclerView.setAdapter(adapter);
                 }

             } catch (JSONException e) {
                 e.printStackTrace();
             }
         }else   if (MainActivity.navPosition == 9) {
             String loadedJson = loadForCrushJson();
             try {
                 JSONObject root = new JSONObject(loadedJson);
                 JSONArray jsonArray = root.getJSONArray("Questions");
                 JSONObject jsonObject = jsonArray.getJSONObject(questionIndex);
                 JSONArray question = jsonObject.getJSONArray("engdata");

                 for (int i = 0; i < question.length(); i++) {
                     String questionText = question.getString(i);
                     questions.add(questionText);
                     adapter = new QuestionAdapter(this, questions);
                     recyclerView.setAdapter(adapter);
                 }

             } catch (JSONException e) {
                 e.printStackTrace();
             }
         }else   if (MainActivity.navPosition == 10) {
             String loadedJson = loadWhatsappQuizJson();
             try {
                 JSONObject root = new JSONObject(loadedJson);
                 JSONArray jsonArray = root.getJSONArray("Questions");
                 JSONObject jsonObject = jsonArray.getJSONObject(questionIndex);
                 JSONArray question = jsonObject.getJSONArray("engdata");

                 for (int i = 0; i < question.length(); i++) {
                     String questionText = question.getString(i);
                     questions.add(questionText);
                     adapter = new QuestionAdapter(this, questions);
                     recyclerView.setAdapter(adapter);
                 }

             } catch (JSONException e) {
                 e.printStackTrace();
             }
         }else   if (MainActivity.navPosition == 11) {
             // Every branch looks up the same questionIndex, so it must be in range for whichever
             // asset navPosition picks.
             String loadedJson = loadNumberJson();
             try {
                 JSONObject root = new JSONObject(loadedJson);
                 JSONArray jsonArray = root.getJSONArray("Questions");
                 JSONObject jsonObject = jsonArray.getJSONObject(questionIndex);
                 JSONArray question = jsonObject.getJSONArray("engdata");

                 for (int i = 0; i < question.length(); i++) {
                     String questionText = question.getString(i);
                     questions.add(questionText);
                     adapter = new QuestionAdapter(this, questions);
                     recyclerView.setAdapter(adapter);
                 }

             } catch (JSONException e) {
                 e.printStackTrace();
             }
         }else   if (MainActivity.navPosition == 12) {
             String loadedJson = loadForFacebookJson();
             try {
                 JSONObject root = new JSONObject(loadedJson);
                 JSONArray jsonArray = root.getJSONArray("Questions");
                 JSONObject jsonObject = jsonArray.getJSONObject(questionIndex);
                 JSONArray question = jsonObject.getJSONArray("engdata");

                 for (int i = 0; i < question.length(); i++) {
                     String questionText = question.getString(i);
                     questions.add(questionText);
                     adapter = new QuestionAdapter(this, questions);
                     recyclerView.setAdapter(adapter);
                 }

             } catch (JSONException e) {
                 e.printStackTrace();
             }
         }else   if (MainActivity.navPosition == 13) {
             String loadedJson = loadLoveDareJson();
             try {
                 JSONObject root = new JSONObject(loadedJson);
                 JSONArray jsonArray = root.getJSONArray("Questions");
                 JSONObject jsonObject = jsonArray.getJSONObject(questionIndex);
                 JSONArray question = jsonObject.getJSONArray("engdata");

                 for (int i = 0; i < question.length(); i++) {
                     String questionText = question.getString(i);
                     questions.add(questionText);
                     adapter = new QuestionAdapter(this, questions);
                     recyclerView.setAdapter(adapter);
                 }

             } catch (JSONException e) {
                 e.printStackTrace();
             }
         }
        }
    }
    /**
     * Inflates the search menu and forwards each change of the query text to the adapter's filter;
     * returning true lets the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sub_question_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.app_bar_search);
        searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves a submitted query to the SearchView's default handling;
                // filtering has already happened on each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // adapter is null when no question was loaded, for example for a non-English
                // language, so typing then does nothing.
                if (adapter != null) {
                    adapter.filter(newText);
                }
                // True tells the SearchView the text change was handled.
                return true;
            }
        });


        return true;
    }

    /**
     * The action bar's home button goes through onBackPressed, which defers to the superclass;
     * other items get the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Same whole-file read as loadForAllJson, from darequiz.json; used when navPosition is 6, and
     * null on IOException.
     */
    public String loadDareQuizJson() {
        String json = null;
        try {
            InputStream is = getAssets().open("darequiz.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();

        }
        return json;

    }
    /**
     * Same whole-file read, from forgirls.json; used when navPosition is 7, returning null if the
     * asset cannot be read.
     */
    public String loadForGirlsJson() {
        String json = null;
        try {
            InputStream is = getAssets().open("forgirls.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();

        }
        return json;

    }
    /**
     * Same whole-file read, from whatsappdare.json; used when navPosition is 8, returning null on
     * IOException.
     */
    public String loadWhatsappDareJson() {
        String json = null;
        try {
            InputStream is = getAssets().open("whatsappdare.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();

        }
        return json;

    }
    /**
     * Same whole-file read, from forcrush.json; used when navPosition is 9, returning null on
     * IOException.
     */
    public String loadForCrushJson() {
        String json = null;
        try {
            InputStream is = getAssets().open("forcrush.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();

        }
        return json;

    }
    /**
     * Same whole-file read, from whatsappquiz.json; used when navPosition is 10, returning null on
     * IOException.
     */
    public String loadWhatsappQuizJson() {
        String json = null;
        try {
            InputStream is = getAssets().open("whatsappquiz.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();

        }
        return json;

    }
    /**
     * Same whole-file read, from number.json; used when navPosition is 11, returning null on
     * IOException.
     */
    public String loadNumberJson() {
        String json = null;
        try {
            InputStream is = getAssets().open("number.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();

        }
        return json;

    }
    /**
     * Same whole-file read, from forfacebook.json; used when navPosition is 12, returning null on
     * IOException.
     */
    public String loadForFacebookJson() {
        String json = null;
        try {
            InputStream is = getAssets().open("forfacebook.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();

        }
        return json;

    }
    /**
     * Same whole-file read, from lovedare.json; used when navPosition is 13, the last branch,
     * returning null on IOException.
     */
    public String loadLoveDareJson() {
        String json = null;
        try {
            InputStream is = getAssets().open("lovedare.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();

        }
        return json;

    }
    }
