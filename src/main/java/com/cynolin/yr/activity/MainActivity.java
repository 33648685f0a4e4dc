package com.cynolin.yr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.view.Menu;

import com.cynolin.quiz.fragment.CategoryFragment;
import com.cynolin.quiz.fragment.SearchFragment;
import com.cynolin.yr.R;
import com.cynolin.yr.model.Question;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Launcher: shows the category cards, loads the interstitial and, on a fresh start, the intro.
 * Its search item searches the questions of every category.
 */
public class MainActivity extends AppCompatActivity {
    /** Language of the category screen, set by CategoryFragment; lists load only for "en". */
    public static String language = "en";
    /** Number (1 to 13) of the last category card clicked; it picks the asset SubQuestionList reads. */
    public static int navPosition;

    /** The question assets of the 13 categories. */
    static final String[] ASSETS = {"forall.json", "forboys.json", "forfriends.json",
            "lovergames.json", "newdare.json", "darequiz.json", "forgirls.json", "whatsappdare.json",
            "forcrush.json", "whatsappquiz.json", "number.json", "forfacebook.json", "lovedare.json"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        InterstitialAdHelper.loadInterstitial(this);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new CategoryFragment()).commit();
            startActivity(new Intent(this, MainIntroActivity.class));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sub_question_menu, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.app_bar_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                showResults(search(query));
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        return true;
    }

    /** The "engdata" questions of every asset that contain the text, ignoring case. */
    ArrayList<Question> search(String text) {
        String wanted = text.toLowerCase(Locale.getDefault());
        ArrayList<Question> results = new ArrayList<>();
        for (String asset : ASSETS) {
            try (InputStream is = getAssets().open(asset)) {
                byte[] buffer = new byte[is.available()];
                is.read(buffer);
                JSONArray entries = new JSONObject(new String(buffer, StandardCharsets.UTF_8))
                        .getJSONArray("Questions");
                for (int i = 0; i < entries.length(); i++) {
                    JSONArray questions = entries.getJSONObject(i).getJSONArray("engdata");
                    for (int j = 0; j < questions.length(); j++) {
                        String question = questions.getString(j);
                        if (question.toLowerCase(Locale.getDefault()).contains(wanted)) {
                            results.add(new Question(question));
                        }
                    }
                }
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
        }
        return results;
    }

    /** Replaces the container with a SearchFragment showing the results; back returns. */
    void showResults(ArrayList<Question> results) {
        SearchFragment fragment = new SearchFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
        getSupportFragmentManager().executePendingTransactions();
        fragment.showResults(this, results);
    }
}
