package com.vpn.app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.vpn.app.data.model.Server;

import java.util.ArrayList;

public class ServerDatabase extends SQLiteOpenHelper {
    private static final String TABLE = "Servers";

    public ServerDatabase(Context context) {
        super(context, "servers.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY, name TEXT, country TEXT, flag TEXT, code TEXT, host TEXT, config TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    public ArrayList<Server> getServers() {
        return query(null, null);
    }

    public ArrayList<Server> getServersById(String id) {
        return query("id = ?", id);
    }

    public ArrayList<Server> getServersByCode(String code) {
        return query("code = ?", code);
    }

    public boolean hasServer(int id) {
        return !getServersById(String.valueOf(id)).isEmpty();
    }

    public void insertServer(Server server) {
        getWritableDatabase().insertOrThrow(TABLE, null, values(server));
    }

    public void updateServer(int id, Server server) {
        getWritableDatabase().update(TABLE, values(server), "id = ?", new String[]{String.valueOf(id)});
    }

    private ArrayList<Server> query(String selection, String argument) {
        ArrayList<Server> servers = new ArrayList<>();
        String[] arguments = argument == null ? null : new String[]{argument};
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, selection, arguments, null, null, "id")) {
            while (cursor.moveToNext()) {
                Server server = new Server();
                server.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                server.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                server.country = cursor.getString(cursor.getColumnIndexOrThrow("country"));
                server.flag = cursor.getString(cursor.getColumnIndexOrThrow("flag"));
                server.code = cursor.getString(cursor.getColumnIndexOrThrow("code"));
                server.host = cursor.getString(cursor.getColumnIndexOrThrow("host"));
                server.config = cursor.getString(cursor.getColumnIndexOrThrow("config"));
                servers.add(server);
            }
        }
        return servers;
    }

    private static ContentValues values(Server server) {
        ContentValues values = new ContentValues();
        values.put("id", server.id);
        values.put("name", server.name);
        values.put("country", server.country);
        values.put("flag", server.flag);
        values.put("code", server.code);
        values.put("host", server.host);
        values.put("config", server.config);
        return values;
    }
}
