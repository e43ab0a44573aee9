/*
 * Opens the article view for one news row: on a click it looks up the entry at the stored position
 * in the shared news list and starts NewsExplore with that entry's URL under the newsUrl extra.
 */
package com.aldafen.newsk.b2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.aldafen.newsk.news.MainActivity1;
import com.aldafen.newsk.news.NewsExplore;
import com.aldafen.newsk.y3.NullChecks;

final class DetailsClickListener implements View.OnClickListener {
    final int position;

    DetailsClickListener(int position) {
        this.position = position;
    }

    @Override
    public final void onClick(View view) {

        NullChecks.checkExpressionNotNull(view, "v");
        Context context = view.getContext();
        Intent intent = new Intent(context, NewsExplore.class);
        intent.putExtra("newsUrl", MainActivity1.Companion.getNewsList().get(position).getNewsUrl());
        view.getContext().startActivity(intent);
    }
}
