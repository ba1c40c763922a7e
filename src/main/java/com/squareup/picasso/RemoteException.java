/*
 * An exception that takes no constructor arguments and whose getLocalizedMessage always returns
 * one fixed initialization-failure text.
 */
package com.squareup.picasso;

import common.BaseException;

public final class RemoteException extends BaseException {

    public RemoteException() {
        super(null, null, true, false);
    }

    @Override
    public final String getLocalizedMessage() {
        return "Picasso config init failed";
    }
}
