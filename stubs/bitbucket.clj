;; Stand-in for Bitbucket Cloud, the host that installs this service, which can't be had here: it does
;; the host's part and no more, and prints each answer. The install is kept in bitbucket-install.edn.
;; Usage: java -cp CLASSPATH clojure.main stubs/bitbucket.clj URL install|page REPO|push REPO|uninstall
(ns bitbucket
  (:require [cheshire.core :as json])
  (:import (java.net URI URLEncoder)
           (java.net.http HttpClient HttpRequest HttpRequest$BodyPublishers HttpResponse$BodyHandlers)
           (java.time OffsetDateTime)
           (java.util Base64 UUID)
           (javax.crypto Mac)
           (javax.crypto.spec SecretKeySpec)))

(defn- base64url [^bytes data]
  (.encodeToString (.withoutPadding (Base64/getUrlEncoder)) data))

(defn token
  "A JWT naming the install by its clientKey, signed with HS256 by its sharedSecret."
  [{:keys [clientKey ^String sharedSecret]}]
  (let [signed (str (base64url (.getBytes (json/generate-string {:alg "HS256" :typ "JWT"}) "UTF-8")) "."
                    (base64url (.getBytes (json/generate-string {:iss clientKey :iat (quot (System/currentTimeMillis) 1000)}) "UTF-8")))
        mac (doto (Mac/getInstance "HmacSHA256") (.init (SecretKeySpec. (.getBytes sharedSecret "UTF-8") "HmacSHA256")))]
    (str signed "." (base64url (.doFinal mac (.getBytes signed "UTF-8"))))))

(defn- send-request [^String url headers body]
  (let [builder (HttpRequest/newBuilder (URI. url))]
    (doseq [[k v] headers] (.header builder k v))
    (when body
      (.POST builder (HttpRequest$BodyPublishers/ofString (json/generate-string body))))
    (let [response (.send (HttpClient/newHttpClient) (.build builder) (HttpResponse$BodyHandlers/ofString))]
      (println (.statusCode response))
      (println (.body response)))))

(defn -main [url step & [repo]]
  (let [install (if (= step "install")
                  {:key "docker-build-freshness" :eventType "installed" :productType "bitbucket"
                   :clientKey (str (UUID/randomUUID)) :sharedSecret (str (UUID/randomUUID))
                   :baseApiUrl "https://api.bitbucket.org"}
                  (read-string (slurp "bitbucket-install.edn")))
        headers {"Content-Type" "application/json" "Authorization" (str "JWT " (token install))}]
    (case step
      "install" (do (spit "bitbucket-install.edn" (pr-str install))
                    (send-request (str url "/installed") (dissoc headers "Authorization") install))
      "page" (send-request (str url "/docker-repository?repoPath=" (URLEncoder/encode ^String repo "UTF-8")
                                "&jwt=" (token install)) {} nil)
      "push" (send-request (str url "/webhook") headers
                           {:repository {:full_name repo}
                            :push {:changes [{:new {:type "branch" :target {:date (str (OffsetDateTime/now))}}}]}})
      "uninstall" (send-request (str url "/uninstalled") headers install))))

(when (seq *command-line-args*)
  (apply -main *command-line-args*))
