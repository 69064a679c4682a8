/*
 * Empty package-private class that declares no fields, constructors or methods.
 */
package com.dalverix.backend.app.sample1;

class Sample1DTO {

}
