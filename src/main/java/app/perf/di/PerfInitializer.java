/*
 * When initialize runs, it reads PerfSession's static logger and fetches a PerfSession from the
 * App instance.
 */
package app.perf.di;

import app.core.Logger;

import ib.App;

import xc.Initializer;

public final class PerfInitializer implements Initializer.InitializerListener {
  @Override
  public void initialize() {
    Logger logger = PerfSession.logger;
    PerfSession firstPerfSession = App.getInstance().get(PerfSession.class);
  }
}
