package com.zenvoRia.apps;

import android.app.Application;

import e.b.b.b.c.o.n_2;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        n_2.q(this);
        e.b.d.c_2.c(this);
    }
}
