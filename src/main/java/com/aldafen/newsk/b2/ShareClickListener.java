/*
 * Shares one news entry's link. A click builds a plain-text ACTION_SEND intent whose text holds
 * the article URL, taken from the shared list at the stored position, plus a download line, and
 * shows it through a system chooser.
 */
package com.aldafen.newsk.b2;

import android.content.Intent;
import android.view.View;

import com.aldafen.newsk.news.MainActivity1;
import com.aldafen.newsk.y3.NullChecks;

final class ShareClickListener implements View.OnClickListener {
    final int position;

    ShareClickListener(int position) {
        this.position = position;
    }

    @Override
    public final void onClick(View view) {

        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        String shareText = " Gulf News app :: \n\n" + MainActivity1.Companion.getNewsList()
                .get(position).getNewsUrl() +
                "\n\nDownload Now: https://play.google.com/store/apps/details?id=app.miami.newsk";
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        NullChecks.checkExpressionNotNull(view, "v");
        // Wrapping the intent in a chooser lets the user pick the receiving app each time instead
        // of a default.
        view.getContext().startActivity(Intent.createChooser(sendIntent, "Share via"));
    }
}
