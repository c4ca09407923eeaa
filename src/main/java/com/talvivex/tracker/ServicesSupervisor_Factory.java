/*
 * Supplies ServicesSupervisor objects through its no-argument constructor. create returns one
 * shared factory held in a holder class that is initialized on first use, while each get() still
 * builds a new supervisor.
 */
package com.talvivex.tracker;

import dagger.internal.Factory;

public final class ServicesSupervisor_Factory implements Factory<ServicesSupervisor> {
  @Override
  public ServicesSupervisor get() {
    return newInstance();
  }

  public static ServicesSupervisor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServicesSupervisor newInstance() {
    return new ServicesSupervisor();
  }

  private static final class InstanceHolder {
    private static final ServicesSupervisor_Factory INSTANCE = new ServicesSupervisor_Factory();
  }
}
