/*
 * Lists device images whose stored path contains AppConfig.appName as a grid of thumbnails with
 * file names. onCreate sets up the toolbar and fonts, then starts LoadImagesTask, which queries
 * MediaStore off the UI thread, fills the parallel arrays imagePaths and thumbnails and sets
 * imageCount. Its onPostExecute then attaches a GridAdapter that reads those same fields by
 * position. A banner and an interstitial ad are set up after loading begins. Back and the toolbar
 * home button return to MainActivity, and the options menu starts share, contact, rate and
 * more-apps intents.
 */
package com.belvalor.dualexposerphoto;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

public class Gridview_Folder_Activity extends AppCompatActivity {

	/**
	 * Written by LoadImagesTask on a worker thread; index i of imagePaths and thumbnails comes
	 * from the same cursor row, and imageCount is their length.
	 */
	String[] imagePaths;
	GridView gridView;
	private int imageCount;
	private Bitmap[] thumbnails;
	/**
	 * Allocated with imageCount entries, all false, next to the other arrays.
	 */
	private boolean[] selected;
	private GridAdapter adapter;
	AdView adView;
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// Only request code 5656 is handled here: its "wtd_video" extra is
		// passed back to this activity's caller and the activity closes. If data or its extras are
		// null, the exception is caught and the activity stays open.
		if(requestCode == 5656 && resultCode == RESULT_OK){
			try {
				Intent intent = new Intent();
				Bundle extras = data.getExtras();
				intent.putExtra("wtd_video" , extras.getSerializable("wtd_video"));
				setResult(RESULT_OK, intent);
				finish();

			}catch (NumberFormatException e) {
				e.printStackTrace();
			}
			catch (NoSuchMethodError e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (NullPointerException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}


	}
	private InterstitialAd interstitialAd;

	/**
	 * Skips a new request while one is loading or an ad is already loaded; interstitialAd must
	 * already exist, because it is used here without a null check.
	 */
	private void requestInterstitialAd() {
		if (interstitialAd.isLoading() || interstitialAd.isLoaded()) return;
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
	}

	/**
	 * Falls back to proceedAfterAd when the interstitial is null or not loaded yet, so the caller
	 * does not wait for an ad.
	 */
	final void showAdOrProceed() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			proceedAfterAd();
		}
	}


	final void proceedAfterAd() {

	}
	/**
	 * FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing MainActivity in the task;
	 * this activity then finishes as well.
	 */
	@Override
	@SuppressLint("NewApi")
	public void onBackPressed() {
		try {
			Intent homeIntent = new Intent(Gridview_Folder_Activity.this,MainActivity.class);
			homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(homeIntent);
			Gridview_Folder_Activity.this.finish();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	@Override
	@SuppressLint("NewApi")
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grid_view);
		gridView = (GridView) findViewById(R.id.GridView);
		// The static AppConfig.font is replaced on every onCreate with the typeface from the asset
		// named by AppConfig.fontFileName.
		AppConfig.font = Typeface.createFromAsset(getApplicationContext().getAssets(), AppConfig.fontFileName);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbar.setTitle(R.string.app_name);
		TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
		Typeface font=Typeface.createFromAsset(getAssets(), AppConfig.fontFileName );
		toolbarTitle.setTypeface(font);

		setSupportActionBar(toolbar);
		// The action bar's own title is cleared, so the toolbar_title view, which gets the asset
		// font, is what carries the title.
		getSupportActionBar().setTitle(null);
		ActionBar supportActionBar = getSupportActionBar();

		supportActionBar.setDisplayHomeAsUpEnabled(true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			supportActionBar.setElevation(25.0F);
		}
		try {

			gridView = (GridView) findViewById(R.id.GridView);
			// The grid stays empty until onPostExecute sets the adapter, and the ads below are set
			// up while loading runs.
			new LoadImagesTask().execute();

		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		catch (NoSuchMethodError e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		adView = (AdView) findViewById(R.id.ad_view);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);


		adView.setAdListener(new GridviewFolderAdListener(this));

		interstitialAd =new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
		interstitialAd.setAdListener(new GridviewFolderLoadListener(this));

		// The interstitial is created and given its unit id and listener first, because
		// requestInterstitialAd dereferences it directly.
		requestInterstitialAd();
	}

	/**
	 * Queries MediaStore on a worker thread while a progress dialog that cannot be cancelled is
	 * up.
	 */
	private class LoadImagesTask extends AsyncTask<Void, Void, Void> {
		private ProgressDialog progressDialog;

		@Override
		protected Void doInBackground(Void... params) {
			try {
				final String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID};
				// The LIKE pattern matches any image whose file path contains AppConfig.appName
				// anywhere. Rows come back in ascending _ID order.
				String searchImg = "%"+AppConfig.appName+"%";
				final String[] searchArg ={searchImg};
				final String orderBy = MediaStore.Images.Media._ID;
				final String whereClause="_data like?";
				// managedQuery ties the cursor to this activity's lifecycle, so it is not closed
				// here.
				Cursor imagecursor = managedQuery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
						whereClause, searchArg, orderBy);

				int image_column_index = imagecursor.getColumnIndex(MediaStore.Images.Media._ID);
				// If the query fails before this line, imageCount keeps its default of 0 and the
				// adapter shows an empty grid. If it fails later in the loop, the count stays set
				// and the remaining slots stay null.
				imageCount = imagecursor.getCount();
				thumbnails = new Bitmap[imageCount];
				imagePaths = new String[imageCount];
				selected = new boolean[imageCount];
				for (int i = 0; i < imageCount; i++) {
					imagecursor.moveToPosition(i);
					int id = imagecursor.getInt(image_column_index);
					int dataColumnIndex = imagecursor.getColumnIndex(MediaStore.Images.Media.DATA);
					// MINI_KIND asks for a small thumbnail by row id. A null result is later
					// passed to setImageBitmap, which leaves the cell without an image.
					thumbnails[i] = MediaStore.Images.Thumbnails.getThumbnail(getApplicationContext().getContentResolver(), id, MediaStore.Images.Thumbnails.MINI_KIND, null);
					imagePaths[i] = imagecursor.getString(dataColumnIndex);

				}
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
			catch (NoSuchMethodError e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (NullPointerException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// The dialog is dismissed first, so it closes even if building the adapter throws.
			progressDialog.dismiss();
			try {
				// The adapter is built only after doInBackground returns, so getCount sees the
				// final imageCount.
				adapter = new GridAdapter();
				gridView.setAdapter(adapter);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
			catch (NoSuchMethodError e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (NullPointerException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			super.onPostExecute(result);
		}

		@Override
		protected void onPreExecute() {
			// Shown on the UI thread before doInBackground starts; the last argument makes the
			// progress indeterminate.
			progressDialog = ProgressDialog.show(Gridview_Folder_Activity.this, "Loding Image", "Please wait...", true);
			super.onPreExecute();
		}

	}

	/**
	 * Binds each cell to thumbnails[position] and the file name from imagePaths[position]. Both
	 * the item and the id are simply the position.
	 */
	public class GridAdapter extends BaseAdapter {
		private LayoutInflater inflater = null;

		public GridAdapter() {
			inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			try{
			ViewHolder holder;
			// New cells inflate the layout and keep their views in a ViewHolder tag. Recycled
			// cells reuse that tag, so the layout must keep both view ids.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.iconlistvideoactivity, null);
				holder.thumbnail = (SquareImageView) convertView.findViewById(R.id.gcImageViewService);
				holder.title   = (TextView)     convertView.findViewById(R.id.gcTextViewServiceTitle);

				convertView.setTag(holder);
			}
			else{
				holder = (ViewHolder) convertView.getTag();
			}

			try {

				// Both views get the row position as their id, replacing the layout ids; the
				// holder already holds the references, so lookups are not needed again.
				holder.title.setId(position);
				holder.thumbnail.setId(position);
				holder.thumbnail.setImageBitmap(thumbnails[position]);
				// The font asset is loaded again on every bind.
				Typeface typeface = Typeface.createFromAsset(getApplicationContext().getAssets(),  "font3.ttf") ;
				holder.title.setTypeface(typeface);
				// Only the last path segment is shown, e.g. /sdcard/Pictures/a.jpg shows a.jpg. A
				// null path throws, is caught and leaves the recycled cell's old title.
				final File file = (new File(imagePaths[position]));
				String specificName = file.getName();

				holder.title.setText(specificName.toString());
				holder.position=position;

			}
			catch (NumberFormatException e) {
				e.printStackTrace();
			}
			catch (NoSuchMethodError e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (NullPointerException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// A new click listener is attached on every bind, outside the inner try, so it is set
			// even when filling the cell failed.
			holder.thumbnail.setOnClickListener(new ThumbnailClickListener(this));
			}
			catch (NumberFormatException e) {
				e.printStackTrace();
			} catch (NoSuchMethodError e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (NullPointerException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}


			return convertView;
		}
		@Override
		public int getCount() {
			return imageCount;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {


		// Home acts like Back and contact returns true at once, while share, rate and more-apps
		// fall through to super.
		if (item.getItemId() == android.R.id.home) {
			try {
				onBackPressed();
			} catch (Exception e) {
				e.printStackTrace();
			}

			return true;

		}

		else if (item.getItemId() == R.id.share) {
			// The store URL is appended directly to AppConfig.shareText with no separator.
			String shareBody = AppConfig.shareText+AppConfig.playStoreUrl;
			Intent sharingIntent = new Intent();
			sharingIntent.setAction(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
			startActivity(sharingIntent);

		}
		else if (item.getItemId() == R.id.contact) {

			final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			// The rfc822 type targets mail apps, with only the recipient filled in. If no app can
			// handle it, the exception is swallowed and nothing happens.
			emailIntent.setType("message/rfc822");
			emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { AppConfig.supportEmail });
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
			emailIntent.putExtra(Intent.EXTRA_TEXT, "");

			try {
				startActivity(Intent.createChooser(emailIntent, "Send mail..."));

			} catch (android.content.ActivityNotFoundException ex) {
			}
			return true;
		}
		else if (item.getItemId() == R.id.rate) {
			Intent intent1 = null;
			Uri uri = Uri.parse(AppConfig.playStoreUrl);

			intent1 = new Intent(Intent.ACTION_VIEW, uri);
			try {
				startActivity(intent1);
			} catch (ActivityNotFoundException e) {
				// Shown when no installed app can open the URL.
				Toast.makeText(getApplicationContext(), " unable to find market app",
						Toast.LENGTH_LONG).show();
			}
		}
		else if (item.getItemId() == R.id.moreapp) {
			Intent intent1 = null;
			Uri uri = Uri.parse(AppConfig.developerUrl);

			intent1 = new Intent(Intent.ACTION_VIEW, uri);
			try {
				startActivity(intent1);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(getApplicationContext(), " unable to find market app",
						Toast.LENGTH_LONG).show();
			}
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Holds a cell's views so recycled cells skip findViewById; position records the row that was
	 * bound last.
	 */
	class ViewHolder {
		SquareImageView thumbnail;
		TextView        title;
		int             position;
	}

}
