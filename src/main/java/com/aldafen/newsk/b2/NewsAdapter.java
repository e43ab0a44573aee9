/*
 * Binds the shared news list from MainActivity1 to RecyclerView rows. The item count and every
 * bound row read that list directly, so changes to it reach the screen only after the adapter is
 * notified. onCreateViewHolder inflates a row and NewsViewHolder caches its four views.
 * onBindViewHolder fills the title, details and image, then wires the title to open the article
 * and the share icon to a share chooser.
 */
package com.aldafen.newsk.b2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldafen.newsk.R;
import com.aldafen.newsk.news.MainActivity1;
import com.squareup.picasso.Picasso;
import com.aldafen.newsk.y3.NullChecks;

public final class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {

    public NewsAdapter(Context context) {
        NullChecks.checkParameterNotNull(context, "context");
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Read live from the shared list on each call; nothing is copied into the adapter.
        return MainActivity1.Companion.getNewsList().size();
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, final int position) {
        NullChecks.checkParameterNotNull(holder, "holder");
        holder.getTitleView().setText(MainActivity1.Companion.getNewsList().get(position).getTitle());
        holder.getDetailsView().setText(MainActivity1.Companion.getNewsList().get(position).getDetails());

        // Picasso loads the image asynchronously into the row's ImageView, so the picture can
        // appear after the text.
        Picasso.with(context)
                .load(MainActivity1.Companion.getNewsList().get(position).getImageUrl())
                .into(holder.getImageView());

        // New listeners capture this binding's position, so a click resolves the entry against the
        // list as it stands at click time.
        holder.getTitleView().setOnClickListener(new DetailsClickListener(position));
        holder.getShareView().setOnClickListener(new ShareClickListener(position));
        // The row itself gets a listener that does nothing, so taps outside the title and share
        // icon have no effect.
        holder.itemView.setOnClickListener(NoOpClickListener.INSTANCE);

    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NullChecks.checkParameterNotNull(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_row, parent, false);
        NullChecks.checkExpressionNotNull(view, "view");
        return new NewsViewHolder(view);
    }

    public static final class NewsViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView detailsView;
        private ImageView imageView;

        public final TextView getDetailsView() {
            return detailsView;
        }

        public final ImageView getImageView() {
            return imageView;
        }

        public final ImageView getShareView() {
            return shareView;
        }

        private ImageView shareView;

        public final TextView getTitleView() {
            return titleView;
        }

        /**
         * Looks each child up once per holder so binding avoids repeated findViewById; the casts
         * assume recyclerview_row declares these IDs with these view types.
         */
        public NewsViewHolder(View view) {
            super(view);
            NullChecks.checkParameterNotNull(view, "itemView");
            View imageFound = view.findViewById(R.id.imgID);
            NullChecks.checkExpressionNotNull(imageFound, "itemView.findViewById(R.id.imgID)");
            imageView = (ImageView) imageFound;
            View titleFound = view.findViewById(R.id.titleTextViewID);
            NullChecks.checkExpressionNotNull(titleFound, "itemView.findViewById(R.id.titleTextViewID)");
            titleView = (TextView) titleFound;
            View detailsFound = view.findViewById(R.id.detailsTextViewID);
            NullChecks.checkExpressionNotNull(detailsFound, "itemView.findViewById(R.id.detailsTextViewID)");
            detailsView = (TextView) detailsFound;
            View shareFound = view.findViewById(R.id.shareButtonId);
            NullChecks.checkExpressionNotNull(shareFound, "itemView.findViewById(R.id.shareButtonId)");
            shareView = (ImageView) shareFound;
        }
    }

    private final Context context;
}
