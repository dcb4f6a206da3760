package com.ixvonix.lib;

import android.view.View;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A compiler-merged class. As the bonus picture dialog's list callback (dialog, resource, claim,
 * image, loading) it shows the first picture of the answer, then the claim button, and hides the
 * loading view. As a preferences queue its fields hold the entries (store), the separator (aux),
 * the preferences (source) and the key (target). As a provider get() gives what it holds.
 */
public final class MessagingHelper implements Callback {
    public final Object store;
    public final Object aux;
    public final Object source;
    public final Object target;
    public final ShapeableImageView image;

    public MessagingHelper(ExhibitionDialog dialog, Resource resource, View claim, ShapeableImageView image, View loading) {
        this.store = dialog;
        this.aux = resource;
        this.source = claim;
        this.target = loading;
        this.image = image;
    }

    public MessagingHelper(Object store, Object aux, Object source, Object target) {
        this.store = store;
        this.aux = aux;
        this.source = source;
        this.target = target;
        this.image = null;
    }

    public final Object get() {
        return this.store;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Object body = response != null ? response.body() : null;
        if (body instanceof List && !((List) body).isEmpty() && ((List) body).get(0) instanceof PaintingTaskBrief && this.image != null) {
            Glide.with(this.image).load(((PaintingTaskBrief) ((List) body).get(0)).getPreview()).into(this.image);
        }
        ((View) this.target).setVisibility(View.GONE);
        ((View) this.source).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        ((View) this.target).setVisibility(View.GONE);
    }
}
