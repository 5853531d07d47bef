/*
 * Keeps a local region table of provinces, cities and districts. It is filled from a raw text
 * resource once, when the database is first created. Lookups by parent id or by name go through a
 * single query helper. The helper returns rows as CityVo objects in file order, with id, parent id
 * and name mapped to the city id, last city id and city name fields. Provinces are the rows whose
 * parent id is "0".
 */
package com.pridenix.sinostore.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pridenix.sinostore.R;
import com.pridenix.sinostore.bean.CityVo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 省市区数据库：首次打开时从 res/raw/shop_region（每行 "id|上级id|名称"，省的上级为0）建表
 */
public class SQLiteManager extends SQLiteOpenHelper {
	private static final String DB_NAME = "shop_region.db";
	private final Context context;

	public SQLiteManager(Context context) {
		// Holding the application context rather than the caller's keeps this helper from
		// retaining an activity.
		super(context.getApplicationContext(), DB_NAME, null, 1);
		this.context = context.getApplicationContext();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE region (id TEXT PRIMARY KEY, parent_id TEXT NOT NULL, name TEXT NOT NULL)");
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(
				context.getResources().openRawResource(R.raw.shop_region), StandardCharsets.UTF_8))) {
			String line;
			while ((line = reader.readLine()) != null) {
				// Lines are trimmed and split on '|'; any line without exactly three fields, such
				// as a blank one, is skipped.
				String[] fields = line.trim().split("\\|");
				if (fields.length == 3) {
					ContentValues values = new ContentValues();
					values.put("id", fields[0]);
					values.put("parent_id", fields[1]);
					values.put("name", fields[2]);
					// A repeated id breaks the primary key; insert then returns -1 instead of
					// throwing, and the first row is kept.
					db.insert("region", null, values);
				}
			}
		} catch (java.io.IOException e) {
			// Rethrown unchecked so that opening the database fails instead of finishing with a
			// half-filled table.
			throw new IllegalStateException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public List<CityVo> getProvince() {
		return query("parent_id = ?", "0");
	}

	/**
	 * Cities and districts are found the same way, as the children of the given id; the level
	 * depends only on the id passed in.
	 */
	public List<CityVo> getCity(String provinceId) {
		return query("parent_id = ?", provinceId);
	}

	public List<CityVo> getZone(String cityId) {
		return query("parent_id = ?", cityId);
	}

	/** 按名称找城市，没有时为null */
	public CityVo getCityByName(String name) {
		// Excluding parent "0" skips provinces, so the name can match a city or a district; with
		// several matches the first in file order wins.
		List<CityVo> list = query("name = ? AND parent_id <> '0'", name);
		return list.isEmpty() ? null : list.get(0);
	}

	private List<CityVo> query(String where, String arg) {
		List<CityVo> list = new ArrayList<CityVo>();
		Cursor cursor = getReadableDatabase().query("region", new String[] {"id", "parent_id", "name"}, where,
				new String[] {arg}, null, null, "rowid");
		try {
			while (cursor.moveToNext()) {
				CityVo vo = new CityVo();
				vo.setCityId(cursor.getString(0));
				vo.setLastCityId(cursor.getString(1));
				vo.setCityName(cursor.getString(2));
				list.add(vo);
			}
		} finally {
			// Closed in finally so the cursor is released even if reading a row throws.
			cursor.close();
		}
		return list;
	}
}
