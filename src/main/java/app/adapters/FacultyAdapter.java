/*
 * Inflates rows through ArrayAdapter with the given layouts, then overwrites each row's text with
 * the user's full name. Both the closed spinner and its open list go through the same helper, so
 * the models' toString never shows.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import in.privevex.management.R;
import in.privevex.models.UserModel;

import java.util.ArrayList;

/**
 * The faculty a lesson plan allocation may add, by full name, for a spinner.
 */
public class FacultyAdapter extends ArrayAdapter<UserModel> {

    public FacultyAdapter(Context context, ArrayList<UserModel> faculty) {
        super(context, R.layout.dropdown_textview, faculty);
        setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return withName(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return withName(super.getDropDownView(position, convertView, parent), position);
    }

    /**
     * The cast requires both layouts' root to be a TextView, which ArrayAdapter also requires when
     * given no text field id.
     */
    private View withName(View view, int position) {
        ((TextView) view).setText(getItem(position).getFullName());
        return view;
    }
}
