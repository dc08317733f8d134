/*
 * Spinner adapter for pet types. Its getView shows each pet type's name in the platform's simple
 * spinner item. It also puts the whole bean on the view as a tag under R.id.obj, so a caller can
 * recover the chosen object from the view rather than from an index.
 */
package com.ixrelor.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrelor.Model.PetTypesResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.MainApplication;

import java.util.List;

public class PetTypesAdapter extends ArrayAdapter {
    /**
     * Set only by the two List constructors. getView indexes it with the position ArrayAdapter
     * passes in, so it must hold at least getCount() entries.
     */
    List<PetTypesResponseModel.DataBean.UserDataBean> userDataBeans;
    public PetTypesAdapter(@NonNull Context context, int resource) {
        super(context, resource);
    }

    public PetTypesAdapter(@NonNull Context context, int resource, int textViewResourceId) {
        super(context, resource, textViewResourceId);
    }

    public PetTypesAdapter(@NonNull Context context, int resource, @NonNull  Object[] objects) {
        super(context, resource, objects);
    }

    public PetTypesAdapter(@NonNull Context context, int resource, int textViewResourceId, @NonNull  Object[] objects) {
        super(context, resource, textViewResourceId, objects);
    }

    /**
     * This constructor and the one taking a text view id and a list set userDataBeans, which
     * getView reads by position; the other constructors leave it unset.
     */
    public PetTypesAdapter(@NonNull Context context, int resource, @NonNull  List userDataBeans) {
        super(context, resource, userDataBeans);
        this.userDataBeans = userDataBeans;
        // Reading size() here throws if a null list is passed, before any view is built.
        Logger.LogError(MainApplication.getTAG(), "" + this.userDataBeans.size());


    }

    public PetTypesAdapter(@NonNull Context context, int resource, int textViewResourceId, @NonNull List list) {
        super(context, resource, textViewResourceId, list);
        this.userDataBeans = list;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A recycled view is reused as is. Inflation happens only when none is offered, and it
        // uses MainApplication's current context rather than the constructor's context.
        // attachToRoot is false because the parent attaches the returned view itself.
        if (convertView == null){
            convertView = LayoutInflater.from(MainApplication.getCurrentContext()).inflate(android.R.layout.simple_spinner_item, parent, false);
        }
        // The cast holds because simple_spinner_item's root is a TextView. A recycled view of any
        // other type would throw ClassCastException.
        TextView tv = (TextView)convertView;

        Logger.LogError(MainApplication.getTAG(), convertView.getClass().getSimpleName());
        tv.setText(userDataBeans.get(position).getName());
        // Because the tag is set on every call, a recycled view always carries the bean for its
        // current position.
        convertView.setTag(R.id.obj,userDataBeans.get(position));

        return convertView;
    }
}
